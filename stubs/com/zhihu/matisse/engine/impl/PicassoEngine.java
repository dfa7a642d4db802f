/*
 * Stand-in for PicassoEngine of the Matisse library (com.zhihu.matisse), which no registry
 * serves: the app hands it to SelectionCreator.imageEngine to say thumbnails are drawn with
 * Picasso. The system picker that Matisse opens here draws its own thumbnails, so the engine is
 * only recorded.
 */
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
