/*
 * Defines a single static table of drawable resource IDs for the objects emoji set, one Integer
 * per slot, which other code indexes by position. The order in the initializer is the order of the
 * slots: the first image is listed twice, at indices 0 and 1, the other images follow in the
 * listed sequence, and four transparent entries close the table. Every ID comes from the generated
 * R class, so renaming or deleting a referenced drawable breaks the build rather than failing at
 * run time.
 */
package ir.allario.keyboard.emoji.data;

import ir.allario.keyboard.R;

/**
 * Serves only as a holder for DATA. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance adds nothing because the field is static and shared by every
 * reader of imgObjects.DATA.
 */
public class imgObjects {
    /**
     * The line breaks below carry no meaning to Java. Most source rows hold eight IDs, but the
     * rows starting with the 1f4d6 and 1f3a7 drawables hold nine and ten, so no row width can be
     * inferred from the layout. The images end with the 1f33d drawable, which makes the table 235
     * entries long. Indices 231 to 234 are transparent, and the last image sits at DATA.length
     * minus five. Because final protects only the reference, assigning to DATA[i] changes the
     * shared array for all readers. New images belong before the four transparent entries so the
     * padding stays at the end.
     */
    public static final Integer[] DATA = new Integer[]{
            R.drawable.emoji_1f38d,R.drawable.emoji_1f38d,R.drawable.emoji_1f49d,R.drawable.emoji_1f38e,R.drawable.emoji_1f392,R.drawable.emoji_1f393,R.drawable.emoji_1f38f,R.drawable.emoji_1f386,
            R.drawable.emoji_1f387,R.drawable.emoji_1f390,R.drawable.emoji_1f391,R.drawable.emoji_1f383,R.drawable.emoji_1f47b,R.drawable.emoji_1f385,R.drawable.emoji_1f384,R.drawable.emoji_1f381,
            R.drawable.emoji_1f38b,R.drawable.emoji_1f389,R.drawable.emoji_1f38a,R.drawable.emoji_1f388,R.drawable.emoji_1f38c,R.drawable.emoji_1f52e,R.drawable.emoji_1f3a5,R.drawable.emoji_1f4f7,
            R.drawable.emoji_1f4f9,R.drawable.emoji_1f4fc,R.drawable.emoji_1f4bf,R.drawable.emoji_1f4c0,R.drawable.emoji_1f4bd,R.drawable.emoji_1f4be,R.drawable.emoji_1f4bb,R.drawable.emoji_1f4f1,
            R.drawable.emoji_260e,R.drawable.emoji_1f4de,R.drawable.emoji_1f4df,R.drawable.emoji_1f4e0,R.drawable.emoji_1f4e1,R.drawable.emoji_1f4fa,R.drawable.emoji_1f4fb,R.drawable.emoji_1f50a,
            R.drawable.emoji_1f509,R.drawable.emoji_1f508,R.drawable.emoji_1f507,R.drawable.emoji_1f514,R.drawable.emoji_1f515,R.drawable.emoji_1f4e2,R.drawable.emoji_1f4e3,R.drawable.emoji_23f3,
            R.drawable.emoji_231b,R.drawable.emoji_23f0,R.drawable.emoji_231a,R.drawable.emoji_1f513,R.drawable.emoji_1f512,R.drawable.emoji_1f50f,R.drawable.emoji_1f510,R.drawable.emoji_1f511,
            R.drawable.emoji_1f50e,R.drawable.emoji_1f4a1,R.drawable.emoji_1f526,R.drawable.emoji_1f506,R.drawable.emoji_1f505,R.drawable.emoji_1f50c,R.drawable.emoji_1f50b,R.drawable.emoji_1f50d,
            R.drawable.emoji_1f6c1,R.drawable.emoji_1f6c0,R.drawable.emoji_1f6bf,R.drawable.emoji_1f6bd,R.drawable.emoji_1f527,R.drawable.emoji_1f529,R.drawable.emoji_1f528,R.drawable.emoji_1f6aa,
            R.drawable.emoji_1f6ac,R.drawable.emoji_1f4a3,R.drawable.emoji_1f52b,R.drawable.emoji_1f52a,R.drawable.emoji_1f48a,R.drawable.emoji_1f489,R.drawable.emoji_1f4b0,R.drawable.emoji_1f4b4,
            R.drawable.emoji_1f4b5,R.drawable.emoji_1f4b7,R.drawable.emoji_1f4b6,R.drawable.emoji_1f4b3,R.drawable.emoji_1f4b8,R.drawable.emoji_1f4f2,R.drawable.emoji_1f4e7,R.drawable.emoji_1f4e5,
            R.drawable.emoji_1f4e4,R.drawable.emoji_2709,R.drawable.emoji_1f4e9,R.drawable.emoji_1f4e8,R.drawable.emoji_1f4ef,R.drawable.emoji_1f4eb,R.drawable.emoji_1f4ea,R.drawable.emoji_1f4ec,
            R.drawable.emoji_1f4ed,R.drawable.emoji_1f4ee,R.drawable.emoji_1f4e6,R.drawable.emoji_1f4dd,R.drawable.emoji_1f4c4,R.drawable.emoji_1f4c3,R.drawable.emoji_1f4d1,R.drawable.emoji_1f4ca,
            R.drawable.emoji_1f4c8,R.drawable.emoji_1f4c9,R.drawable.emoji_1f4dc,R.drawable.emoji_1f4cb,R.drawable.emoji_1f4c5,R.drawable.emoji_1f4c6,R.drawable.emoji_1f4c7,R.drawable.emoji_1f4c1,
            R.drawable.emoji_1f4c2,R.drawable.emoji_2702,R.drawable.emoji_1f4cc,R.drawable.emoji_1f4ce,R.drawable.emoji_2712,R.drawable.emoji_270f,R.drawable.emoji_1f4cf,R.drawable.emoji_1f4d0,
            R.drawable.emoji_1f4d5,R.drawable.emoji_1f4d7,R.drawable.emoji_1f4d8,R.drawable.emoji_1f4d9,R.drawable.emoji_1f4d3,R.drawable.emoji_1f4d4,R.drawable.emoji_1f4d2,R.drawable.emoji_1f4da,
            R.drawable.emoji_1f4d6,R.drawable.emoji_1f516,R.drawable.emoji_1f4db,R.drawable.emoji_1f52c,R.drawable.emoji_1f52d,R.drawable.emoji_1f4f0,R.drawable.emoji_1f3a8,R.drawable.emoji_1f3ac,R.drawable.emoji_1f3a4,
            R.drawable.emoji_1f3a7,R.drawable.emoji_1f3bc,R.drawable.emoji_1f3b5,R.drawable.emoji_1f3b6,R.drawable.emoji_1f3b9,R.drawable.emoji_1f3bb,R.drawable.emoji_1f3ba,R.drawable.emoji_1f3b7,R.drawable.emoji_1f3b8,R.drawable.emoji_1f47e,
            R.drawable.emoji_1f3ae,R.drawable.emoji_1f0cf,R.drawable.emoji_1f3b4,R.drawable.emoji_1f004,R.drawable.emoji_1f3b2,R.drawable.emoji_1f3af,R.drawable.emoji_1f3c8,R.drawable.emoji_1f3c0,
            R.drawable.emoji_26bd,R.drawable.emoji_26be,R.drawable.emoji_1f3be,R.drawable.emoji_1f3b1,R.drawable.emoji_1f3c9,R.drawable.emoji_1f3b3,R.drawable.emoji_26f3,R.drawable.emoji_1f6b5,
            R.drawable.emoji_1f6b4,R.drawable.emoji_1f3c1,R.drawable.emoji_1f3c7,R.drawable.emoji_1f3c6,R.drawable.emoji_1f3bf,R.drawable.emoji_1f3c2,R.drawable.emoji_1f3ca,R.drawable.emoji_1f3c4,
            R.drawable.emoji_1f3a3,R.drawable.emoji_2615,R.drawable.emoji_1f375,R.drawable.emoji_1f376,R.drawable.emoji_1f37c,R.drawable.emoji_1f37a,R.drawable.emoji_1f37b,R.drawable.emoji_1f378,
            R.drawable.emoji_1f379,R.drawable.emoji_1f377,R.drawable.emoji_1f374,R.drawable.emoji_1f355,R.drawable.emoji_1f354,R.drawable.emoji_1f35f,R.drawable.emoji_1f357,R.drawable.emoji_1f356,
            R.drawable.emoji_1f35d,R.drawable.emoji_1f35b,R.drawable.emoji_1f364,R.drawable.emoji_1f371,R.drawable.emoji_1f363,R.drawable.emoji_1f365,R.drawable.emoji_1f359,R.drawable.emoji_1f358,
            R.drawable.emoji_1f35a,R.drawable.emoji_1f35c,R.drawable.emoji_1f372,R.drawable.emoji_1f362,R.drawable.emoji_1f361,R.drawable.emoji_1f373,R.drawable.emoji_1f35e,R.drawable.emoji_1f369,
            R.drawable.emoji_1f36e,R.drawable.emoji_1f366,R.drawable.emoji_1f368,R.drawable.emoji_1f367,R.drawable.emoji_1f382,R.drawable.emoji_1f370,R.drawable.emoji_1f36a,R.drawable.emoji_1f36b,
            R.drawable.emoji_1f36c,R.drawable.emoji_1f36d,R.drawable.emoji_1f36f,R.drawable.emoji_1f34e,R.drawable.emoji_1f34f,R.drawable.emoji_1f34a,R.drawable.emoji_1f34b,R.drawable.emoji_1f352,
            R.drawable.emoji_1f347,R.drawable.emoji_1f349,R.drawable.emoji_1f353,R.drawable.emoji_1f351,R.drawable.emoji_1f348,R.drawable.emoji_1f34c,R.drawable.emoji_1f350,R.drawable.emoji_1f34d,
            R.drawable.emoji_1f360,R.drawable.emoji_1f346,R.drawable.emoji_1f345,R.drawable.emoji_1f33d,
            R.drawable.transparent, R.drawable.transparent, R.drawable.transparent, R.drawable.transparent
    };
}
