package com.dratetia.mall.ui.go

/**
 * The swim routes of [FishSwim], one per lane. A path is a list of (key, x %, y %) triplets and a
 * face list of (key, turn degrees, horizontal scale) triplets, keys running 0..100 over one cycle;
 * each fish swims across its lane, turns (scale 1 to -1), swims back and turns again.
 * The cycle lengths are in milliseconds.
 */
object FishRoutes {

    private fun path(x0: Float, x1: Float, y0: Float, y1: Float, y2: Float): FloatArray = floatArrayOf(
        0f, x0, y0,
        45f, x1, y1,
        50f, x1 + 2f, (y1 + y2) / 2f,
        55f, x1, y2,
        95f, x0, y0 + (y2 - y1) / 2f,
        100f, x0, y0
    )

    private fun face(tilt: Float): FloatArray = floatArrayOf(
        0f, -tilt, 1f,
        44f, tilt, 1f,
        56f, tilt, -1f,
        95f, -tilt, -1f,
        100f, -tilt, 1f
    )

    val cardPath: List<FloatArray> = listOf(
        path(6f, 78f, 14f, 20f, 26f),
        path(10f, 84f, 38f, 32f, 44f),
        path(4f, 72f, 60f, 66f, 56f),
        path(14f, 86f, 78f, 72f, 82f),
        path(8f, 80f, 24f, 30f, 20f),
        path(12f, 76f, 48f, 54f, 42f),
        path(6f, 82f, 68f, 62f, 74f),
        path(16f, 88f, 86f, 80f, 88f)
    )

    val fullPath: List<FloatArray> = cardPath

    val cardFace: List<FloatArray> = listOf(
        face(4f), face(6f), face(3f), face(5f), face(4f), face(6f), face(3f), face(5f)
    )

    val fullFace: List<FloatArray> = cardFace

    val cardMs: IntArray = intArrayOf(24000, 30000, 36000, 42000, 28000, 34000, 40000, 46000)

    val fullMs: IntArray = intArrayOf(30000, 37500, 45000, 52500, 35000, 42500, 50000, 57500)
}
