package unnamed;

/**
 * Fluent save request: each add method serializes from the codec and settings under the given key
 * and returns the builder for chaining. setFileId also records the mode, and send dispatches
 * everything gathered.
 */
public interface RequestBuilder {
	RequestBuilder addAltItems(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addConfig(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addExtra(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addGeneral(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addItems(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addLayers(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addNothing(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addObjects(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addPath(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addProfile(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addSettings(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addStates(String str, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder setFileId(int id, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder setSlot(int id);

	boolean send();
}
