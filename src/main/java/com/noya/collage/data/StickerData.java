package com.noya.collage.data;

/**
 * Data a bitmap sticker was made from.
 */
public class StickerData {
}
