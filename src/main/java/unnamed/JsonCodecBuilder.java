/*
 * Builds a JsonCodec from a GsonBuilder that it leaves unconfigured. Each build call makes a fresh
 * Gson.
 */
package unnamed;

import com.google.gson.GsonBuilder;

public class JsonCodecBuilder {
	private final GsonBuilder builder = new GsonBuilder();

	/**
	 * The save format keeps Gson's defaults, so null values are left out of what is written.
	 */
	public JsonCodecBuilder applyDefaults() {
		return this;
	}

	public JsonCodec build() {
		return new JsonCodec(builder.create());
	}
}
