/*
 * Holds one lazily made, shared set of collage settings. ContextHandler fills it through the
 * serializers' setters on restore, and serializers such as ExtraSerializer read it back through
 * getters when saving. Every accessor stores or returns the very reference it gets, so arrays and
 * lists are shared with callers. Nothing is checked or defaulted: numbers start at zero, flags at
 * false and objects at null until something sets them.
 */
package unnamed;

import java.util.List;

/**
 * The editor's settings for the collage being edited, which the serializers save and restore.
 */
public class AppSettings {
	/**
	 * Null until the first getInstance call. It is set once there and never cleared by the code
	 * here.
	 */
	private static AppSettings instance;

	private String profileName;
	private int profileId;
	private ImageRequest[] altItems;
	private ImageRequest[] items;
	private int gridType;
	private boolean largeGrid;
	private int backgroundColor;
	private String backgroundPath;
	private int canvasWidth;
	private int canvasHeight;
	private int ratioIndex;
	private boolean backgroundBlurred;
	private int templateId;
	private List<Integer> selectedIndexes;
	private String pathPoints;
	private int pathMode;
	private float pathWidth;
	private float pathSpacing;
	private float pathRadius;
	private int pathStyle;
	private boolean pathClosed;
	private float pathOffsetX;
	private float pathScale;
	private float pathOffsetY;
	private float borderWidth;
	private int borderColor;
	private boolean borderEnabled;
	private boolean shadowEnabled;
	/**
	 * The caller's array itself is kept, so later writes into that array change these settings
	 * too.
	 */
	private float[] colorMatrix;
	private boolean roundCorner;
	private String extra;
	private String general;
	/**
	 * ContextHandler replaces this with a new empty list at the start of each restore, before the
	 * state, layer and object entries are read. It is null before that unless set.
	 */
	private List<Sticker> stickers;

	/**
	 * Made on the first call, and the same object is returned from then on. No call resets it, so
	 * a restore writes over the earlier collage field by field, and a field whose entry is missing
	 * keeps its old value.
	 */
	public static AppSettings getInstance() {
		if (instance == null)
			instance = new AppSettings();
		return instance;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns the stored array itself, so writing into it changes these settings without a setter
	 * call.
	 */
	public ImageRequest[] getAltItems() {
		return altItems;
	}

	public void setAltItems(ImageRequest[] altItems) {
		this.altItems = altItems;
	}

	public ImageRequest[] getItems() {
		return items;
	}

	public void setItems(ImageRequest[] items) {
		this.items = items;
	}

	public int getGridType() {
		return gridType;
	}

	public void setGridType(int gridType) {
		this.gridType = gridType;
	}

	public boolean isLargeGrid() {
		return largeGrid;
	}

	public void setLargeGrid(boolean largeGrid) {
		this.largeGrid = largeGrid;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getBackgroundPath() {
		return backgroundPath;
	}

	public void setBackgroundPath(String backgroundPath) {
		this.backgroundPath = backgroundPath;
	}

	public int getCanvasWidth() {
		return canvasWidth;
	}

	public void setCanvasWidth(int canvasWidth) {
		this.canvasWidth = canvasWidth;
	}

	public int getCanvasHeight() {
		return canvasHeight;
	}

	public void setCanvasHeight(int canvasHeight) {
		this.canvasHeight = canvasHeight;
	}

	public int getRatioIndex() {
		return ratioIndex;
	}

	public void setRatioIndex(int ratioIndex) {
		this.ratioIndex = ratioIndex;
	}

	public boolean isBackgroundBlurred() {
		return backgroundBlurred;
	}

	public void setBackgroundBlurred(boolean backgroundBlurred) {
		this.backgroundBlurred = backgroundBlurred;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public List<Integer> getSelectedIndexes() {
		return selectedIndexes;
	}

	public void setSelectedIndexes(List<Integer> selectedIndexes) {
		this.selectedIndexes = selectedIndexes;
	}

	public String getPathPoints() {
		return pathPoints;
	}

	public void setPathPoints(String pathPoints) {
		this.pathPoints = pathPoints;
	}

	public int getPathMode() {
		return pathMode;
	}

	public void setPathMode(int pathMode) {
		this.pathMode = pathMode;
	}

	public float getPathWidth() {
		return pathWidth;
	}

	public void setPathWidth(float pathWidth) {
		this.pathWidth = pathWidth;
	}

	public float getPathSpacing() {
		return pathSpacing;
	}

	public void setPathSpacing(float pathSpacing) {
		this.pathSpacing = pathSpacing;
	}

	public float getPathRadius() {
		return pathRadius;
	}

	public void setPathRadius(float pathRadius) {
		this.pathRadius = pathRadius;
	}

	public int getPathStyle() {
		return pathStyle;
	}

	public void setPathStyle(int pathStyle) {
		this.pathStyle = pathStyle;
	}

	public boolean isPathClosed() {
		return pathClosed;
	}

	public void setPathClosed(boolean pathClosed) {
		this.pathClosed = pathClosed;
	}

	public float getPathOffsetX() {
		return pathOffsetX;
	}

	public void setPathOffsetX(float pathOffsetX) {
		this.pathOffsetX = pathOffsetX;
	}

	public float getPathScale() {
		return pathScale;
	}

	public void setPathScale(float pathScale) {
		this.pathScale = pathScale;
	}

	public float getPathOffsetY() {
		return pathOffsetY;
	}

	public void setPathOffsetY(float pathOffsetY) {
		this.pathOffsetY = pathOffsetY;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public boolean isBorderEnabled() {
		return borderEnabled;
	}

	public void setBorderEnabled(boolean borderEnabled) {
		this.borderEnabled = borderEnabled;
	}

	public boolean isShadowEnabled() {
		return shadowEnabled;
	}

	public void setShadowEnabled(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
	}

	public float[] getColorMatrix() {
		return colorMatrix;
	}

	public void setColorMatrix(float[] colorMatrix) {
		this.colorMatrix = colorMatrix;
	}

	public boolean isRoundCorner() {
		return roundCorner;
	}

	public void setRoundCorner(boolean roundCorner) {
		this.roundCorner = roundCorner;
	}

	/**
	 * May be null, and ExtraSerializer then writes an object with no "a" key, because Gson's
	 * defaults drop null values. It is restored from entry "j".
	 */
	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Same rule as extra: a null value writes an empty object, and the value is restored from
	 * entry "k" by GeneralSerializer.
	 */
	public String getGeneral() {
		return general;
	}

	public void setGeneral(String general) {
		this.general = general;
	}

	public List<Sticker> getStickers() {
		return stickers;
	}

	public void setStickers(List<Sticker> stickers) {
		this.stickers = stickers;
	}
}
