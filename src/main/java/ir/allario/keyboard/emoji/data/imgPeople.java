/*
 * Supplies the people emoji set as one static, ordered table of drawable resource IDs that other
 * code reads by index. The first image is stored at both index 0 and index 1, and the remaining
 * images follow in the listed order. A run of eleven transparent entries ends the table, a longer
 * tail than the four used by imgNature and imgObjects.
 */
package ir.allario.keyboard.emoji.data;

import ir.allario.keyboard.R;

/**
 * Has no methods or instance fields. All of its state is the one static array, built when the
 * class is first initialised and then shared, so every caller of imgPeople.DATA sees the same
 * array object.
 */
public class imgPeople {
    /**
     * Each R.drawable int is autoboxed to Integer when the array is built, so every element starts
     * out non-null. The table holds 201 entries: 190 images at indices 0 to 189 and transparent
     * IDs at 190 to 200, so code that wants only images must stop eleven before DATA.length. Java
     * allows the comma after the last transparent entry in an array initializer, and it adds no
     * element. Because final guards only the reference, assigning to an element changes what every
     * reader sees.
     */
    public static final Integer[] DATA = new Integer[]{
            R.drawable.emoji_1f604, R.drawable.emoji_1f604, R.drawable.emoji_1f603, R.drawable.emoji_1f600, R.drawable.emoji_1f60a, R.drawable.emoji_263a, R.drawable.emoji_1f609, R.drawable.emoji_1f60d,
            R.drawable.emoji_1f618, R.drawable.emoji_1f61a, R.drawable.emoji_1f617, R.drawable.emoji_1f619, R.drawable.emoji_1f61c, R.drawable.emoji_1f61d, R.drawable.emoji_1f61b, R.drawable.emoji_1f633,
            R.drawable.emoji_1f601, R.drawable.emoji_1f614, R.drawable.emoji_1f60c, R.drawable.emoji_1f612, R.drawable.emoji_1f61e, R.drawable.emoji_1f623, R.drawable.emoji_1f622, R.drawable.emoji_1f602,
            R.drawable.emoji_1f62d, R.drawable.emoji_1f62a, R.drawable.emoji_1f625, R.drawable.emoji_1f630, R.drawable.emoji_1f605, R.drawable.emoji_1f613, R.drawable.emoji_1f629, R.drawable.emoji_1f62b,
            R.drawable.emoji_1f628, R.drawable.emoji_1f631, R.drawable.emoji_1f620, R.drawable.emoji_1f621, R.drawable.emoji_1f624, R.drawable.emoji_1f616, R.drawable.emoji_1f606, R.drawable.emoji_1f60b,
            R.drawable.emoji_1f637, R.drawable.emoji_1f60e, R.drawable.emoji_1f634, R.drawable.emoji_1f635, R.drawable.emoji_1f632, R.drawable.emoji_1f61f, R.drawable.emoji_1f626, R.drawable.emoji_1f627,
            R.drawable.emoji_1f608, R.drawable.emoji_1f47f, R.drawable.emoji_1f62e, R.drawable.emoji_1f62c, R.drawable.emoji_1f610, R.drawable.emoji_1f615, R.drawable.emoji_1f62f, R.drawable.emoji_1f636,
            R.drawable.emoji_1f607, R.drawable.emoji_1f60f, R.drawable.emoji_1f611, R.drawable.emoji_1f472, R.drawable.emoji_1f473, R.drawable.emoji_1f46e, R.drawable.emoji_1f477, R.drawable.emoji_1f482,
            R.drawable.emoji_1f476, R.drawable.emoji_1f466, R.drawable.emoji_1f467, R.drawable.emoji_1f468, R.drawable.emoji_1f469, R.drawable.emoji_1f474, R.drawable.emoji_1f475, R.drawable.emoji_1f471,
            R.drawable.emoji_1f47c, R.drawable.emoji_1f478, R.drawable.emoji_1f63a, R.drawable.emoji_1f638, R.drawable.emoji_1f63b, R.drawable.emoji_1f63d, R.drawable.emoji_1f63c, R.drawable.emoji_1f640,
            R.drawable.emoji_1f63f, R.drawable.emoji_1f639, R.drawable.emoji_1f63e, R.drawable.emoji_1f479, R.drawable.emoji_1f47a, R.drawable.emoji_1f648, R.drawable.emoji_1f649, R.drawable.emoji_1f64a,
            R.drawable.emoji_1f480, R.drawable.emoji_1f47d, R.drawable.emoji_1f4a9, R.drawable.emoji_1f525, R.drawable.emoji_2728, R.drawable.emoji_1f31f, R.drawable.emoji_1f4ab, R.drawable.emoji_1f4a5,
            R.drawable.emoji_1f4a2, R.drawable.emoji_1f4a6, R.drawable.emoji_1f4a7, R.drawable.emoji_1f4a4, R.drawable.emoji_1f4a8, R.drawable.emoji_1f442, R.drawable.emoji_1f440, R.drawable.emoji_1f443,
            R.drawable.emoji_1f445, R.drawable.emoji_1f444, R.drawable.emoji_1f44d, R.drawable.emoji_1f44e, R.drawable.emoji_1f44c, R.drawable.emoji_1f44a, R.drawable.emoji_270a, R.drawable.emoji_270c,
            R.drawable.emoji_1f44b, R.drawable.emoji_270b, R.drawable.emoji_1f450, R.drawable.emoji_1f446, R.drawable.emoji_1f447, R.drawable.emoji_1f449, R.drawable.emoji_1f448, R.drawable.emoji_1f64c,
            R.drawable.emoji_1f64f, R.drawable.emoji_261d, R.drawable.emoji_1f44f, R.drawable.emoji_1f4aa, R.drawable.emoji_1f6b6, R.drawable.emoji_1f3c3, R.drawable.emoji_1f483, R.drawable.emoji_1f46b,
            R.drawable.emoji_1f46a, R.drawable.emoji_1f46c, R.drawable.emoji_1f46d, R.drawable.emoji_1f48f, R.drawable.emoji_1f491, R.drawable.emoji_1f46f, R.drawable.emoji_1f646, R.drawable.emoji_1f645,
            R.drawable.emoji_1f481, R.drawable.emoji_1f64b, R.drawable.emoji_1f486, R.drawable.emoji_1f487, R.drawable.emoji_1f485, R.drawable.emoji_1f470, R.drawable.emoji_1f64e, R.drawable.emoji_1f64d,
            R.drawable.emoji_1f647, R.drawable.emoji_1f3a9, R.drawable.emoji_1f451, R.drawable.emoji_1f452, R.drawable.emoji_1f45f, R.drawable.emoji_1f45e, R.drawable.emoji_1f461, R.drawable.emoji_1f460,
            R.drawable.emoji_1f462, R.drawable.emoji_1f455, R.drawable.emoji_1f454, R.drawable.emoji_1f45a, R.drawable.emoji_1f457, R.drawable.emoji_1f3bd, R.drawable.emoji_1f456, R.drawable.emoji_1f458,
            R.drawable.emoji_1f459, R.drawable.emoji_1f4bc, R.drawable.emoji_1f45c, R.drawable.emoji_1f45d, R.drawable.emoji_1f45b, R.drawable.emoji_1f453, R.drawable.emoji_1f380, R.drawable.emoji_1f302,
            R.drawable.emoji_1f484, R.drawable.emoji_1f49b, R.drawable.emoji_1f499, R.drawable.emoji_1f49c, R.drawable.emoji_1f49a, R.drawable.emoji_2764, R.drawable.emoji_1f494, R.drawable.emoji_1f497,
            R.drawable.emoji_1f493, R.drawable.emoji_1f495, R.drawable.emoji_1f496, R.drawable.emoji_1f49e, R.drawable.emoji_1f498, R.drawable.emoji_1f48c, R.drawable.emoji_1f48b, R.drawable.emoji_1f48d,
            R.drawable.emoji_1f48e, R.drawable.emoji_1f464, R.drawable.emoji_1f465, R.drawable.emoji_1f4ac, R.drawable.emoji_1f463, R.drawable.emoji_1f4ad,
            R.drawable.transparent, R.drawable.transparent, R.drawable.transparent, R.drawable.transparent, R.drawable.transparent,
            R.drawable.transparent, R.drawable.transparent, R.drawable.transparent, R.drawable.transparent, R.drawable.transparent,
            R.drawable.transparent,
    };
}
