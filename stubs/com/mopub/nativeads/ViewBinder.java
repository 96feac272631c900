// Stand-in for the MoPub SDK's ViewBinder: the ids of the views that take a native ad's texts.
// The stand-in serves no images and the banner inflates its own layout, so the layout and image
// ids are taken but not kept.
package com.mopub.nativeads;

public class ViewBinder {
	final int titleId;
	final int textId;
	final int callToActionId;

	private ViewBinder(Builder builder) {
		this.titleId = builder.titleId;
		this.textId = builder.textId;
		this.callToActionId = builder.callToActionId;
	}

	public static class Builder {
		private int titleId;
		private int textId;
		private int callToActionId;

		/**
		 * MoPub's builder stores this as the binder's layoutId.
		 */
		public Builder(int layoutId) {
		}

		public Builder titleId(int titleId) {
			this.titleId = titleId;
			return this;
		}

		public Builder textId(int textId) {
			this.textId = textId;
			return this;
		}

		/**
		 * MoPub keeps each image id for binding, unlike this and the other image setters.
		 */
		public Builder mainImageId(int mainImageId) {
			return this;
		}

		public Builder callToActionId(int callToActionId) {
			this.callToActionId = callToActionId;
			return this;
		}

		public Builder iconImageId(int iconImageId) {
			return this;
		}

		public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
			return this;
		}

		public ViewBinder build() {
			return new ViewBinder(this);
		}
	}
}
