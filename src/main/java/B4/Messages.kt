// The maps plugin's Pigeon messages, with the small records and enums that their fields need.
package B4

/**
 * Two doubles; B0 pairs two of these as corners, and M0, N0_2 and Example use lists of them as
 * points.
 */
data class A0_2(val a_3: Double, val b: Double)

/** Bounds: a_3 is the northeast corner, b the southwest one. */
data class B0(val a_3: A0_2, val b: A0_2)

/**
 * Holds the colour as a Long, while the colour setters in Sinks.kt take Int.
 */
data class Color(val a_3: Long)

/**
 * A plain pair reused by InfoWindow, v0, G0_2 and l0_2.
 */
data class DoublePair(val a_3: Double, val b: Double)

data class Padding(val a_3: Double, val b: Double, val c: Double, val d: Double)

/**
 * Either bound may be null on its own.
 */
data class ZoomRange(val a_3: Double?, val b: Double?)

/**
 * Because D0.b is itself nullable, an absent wrapper and a wrapper holding a null a_3 are distinct
 * states.
 */
data class CameraTargetBounds(val a_3: B0?)

/**
 * Both strings may be null, but the DoublePair c is always present.
 */
data class InfoWindow(val a_3: String?, val b: String?, val c: DoublePair)

data class WeightedLatLng(val a_3: A0_2, val b: Double)

data class HeatmapGradient(val a_3: List<Color>, val b: List<Double>, val c: Long)

/**
 * b is nullable, so an item may carry only its type.
 */
data class PatternItem(val a_3: PatternItemType, val b: Double?)

data class Camera(val a_3: Double, val b: A0_2, val c: Double, val d: Double)

enum class MapType { NONE, NORMAL, SATELLITE, TERRAIN, HYBRID }

enum class MarkerCollision { REQUIRED_DISPLAY, OPTIONAL_AND_HIDES_LOWER_PRIORITY, REQUIRED_AND_HIDES_OPTIONAL }

enum class JointType { MITERED, BEVEL, ROUND }

enum class PatternItemType { DOT, DASH, GAP }

enum class CapType { BUTT, SQUARE, ROUND, CUSTOM }

enum class BitmapScaling { AUTO, NONE }

/**
 * Carries a T_2 bitmap in b, an optional point c and optional bounds d, beside the required h to
 * l.
 */
data class v0(
    val a_3: String, val b: T_2, val c: A0_2?, val d: B0?, val e: Double?, val f: Double?,
    val g: DoublePair?, val h: Double, val i: Double, val j: Long, val k: Boolean, val l: Boolean
)

/**
 * Example builds one of these and hands it to applyCircleOptions.
 */
data class p0_2(
    val a_3: Boolean, val b: Color, val c: Color, val d: Boolean, val e: Long, val f: Double,
    val g: A0_2, val h: Double, val i: String
)

/**
 * Only the gradient c and the Long f are optional; the weighted points b are required.
 */
data class w0_2(
    val a_3: String, val b: List<WeightedLatLng>, val c: HeatmapGradient?, val d: Double, val e: Double,
    val f: Long?
)

data class G0_2(
    val a_3: Double, val b: DoublePair, val c: Boolean, val d: Boolean, val e: Boolean, val f: T_2,
    val g: InfoWindow, val h: A0_2, val i: Double, val j: Boolean, val k: Double, val n: MarkerCollision
)

/**
 * Example passes a four-point e and an empty f to applyPolygonOptions.
 */
data class M0(
    val a_3: String, val b: Boolean, val c: Color, val d: Boolean, val e: List<A0_2>,
    val f: List<List<A0_2>>, val g: Boolean, val h: Color, val i: Long, val j: Long
)

/**
 * h and i are two separate n0_2 values, each with its own CapType and bitmap.
 */
data class N0_2(
    val a_3: String, val b: Boolean, val c: Color, val d: Boolean, val e: JointType, val f: List<PatternItem>,
    val g: List<A0_2>, val h: n0_2, val i: n0_2, val j: Boolean, val k: Long, val l: Long
)

data class n0_2(val a_3: CapType, val b: T_2, val c: Double?)

/**
 * Every field defaults to null, so a D0 built with named arguments leaves each unnamed option
 * null.
 */
data class D0(
    val a_3: Boolean? = null, val b: CameraTargetBounds? = null, val c: MapType? = null,
    val d: ZoomRange? = null, val e: Boolean? = null, val f: Boolean? = null, val g: Boolean? = null,
    val h: Boolean? = null, val i: Boolean? = null, val j: Boolean? = null, val k: Boolean? = null,
    val l: Boolean? = null, val m: Boolean? = null, val n: Padding? = null, val o: Boolean? = null,
    val p: Boolean? = null, val q: Boolean? = null, val r: Boolean? = null, val u: String? = null
)

data class q0_2(val a_3: String, val b: A0_2, val c: B0, val d: List<String?>)

/** A bitmap: a_3 holds one of a0_2, U_2, W_2, Y_2, X_2, Z_2 and b0_2. */
data class T_2(val a_3: Any)

/** Default marker, with an optional hue. */
data class a0_2(val a_3: Double?)

/** Asset by name, from an optional package. */
data class U_2(val a_3: String, val b: String?)

/** Asset image. */
data class W_2(val a_3: String)

/**
 * As a data class over a ByteArray, equals and hashCode compare the array by identity, not by its
 * bytes.
 */
data class Y_2(val a_3: ByteArray)

/** Asset with scaling: name, scaling, image pixel ratio, width and height. */
data class X_2(val a_3: String, val b: BitmapScaling, val c: Double, val d: Double?, val e: Double?)

/** Bytes with scaling: bytes, scaling, image pixel ratio, width and height. */
data class Z_2(val a_3: ByteArray, val b: BitmapScaling, val c: Double, val d: Double?, val e: Double?)

/** Pin: background, border and glyph colours, icon, text and text colour. */
data class b0_2(
    val a_3: Color? = null, val b: Color? = null, val c: Color? = null, val d: T_2? = null,
    val e: String? = null, val f: Color? = null
)

/** A camera update: a_3 holds one of f0_2 to m0_2. */
data class e0_2(val a_3: Any)

/**
 * Each of f0_2 to m0_2 is one payload that e0_2.a_3 may hold.
 */
data class f0_2(val a_3: Camera)

data class g0_2(val a_3: A0_2)

data class h0_2(val a_3: B0, val b: Double)

data class i0_2(val a_3: A0_2, val b: Double)

data class j0_2(val a_3: Double, val b: Double)

/** Zoom in (false) or out (true). */
data class k0_2(val a_3: Boolean)

data class l0_2(val a_3: Double, val b: DoublePair?)

data class m0_2(val a_3: Double)
