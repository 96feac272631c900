/*
 * Fluent interface for collecting serialized parts of a save under keys the caller chooses: each
 * method except send returns the builder so that calls chain, and send starts the write.
 */
package unnamed;

public interface RequestBuilder {
	RequestBuilder addAltItems(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addConfig(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addExtra(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addGeneral(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addItems(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addLayers(String key, JsonCodec jsonCodec, AppSettings appSettings);

	/**
	 * Lets a key be passed without storing anything.
	 */
	RequestBuilder addNothing(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addObjects(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addPath(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addProfile(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addSettings(String key, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder addStates(String key, JsonCodec jsonCodec, AppSettings appSettings);

	/**
	 * Sets the file id and captures the mode record at the moment of the call, so call it just
	 * before send.
	 */
	RequestBuilder setFileId(int fileId, JsonCodec jsonCodec, AppSettings appSettings);

	RequestBuilder setSlot(int slot);

	boolean send();
}
