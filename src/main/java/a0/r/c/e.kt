@file:JvmName("e")

package a0.r.c

/**
 * One shared empty array is returned for every empty collection, so no new array is allocated.
 */
private val a = arrayOfNulls<Any>(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size

    if (size == 0) {
        return a
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        return a
    }

    // The reported size only sets the first capacity; the loop follows the iterator, which may
    // yield fewer or more elements.
    var result = arrayOfNulls<Any>(size)
    var i = 0

    while (true) {
        result[i++] = it.next()

        if (i >= result.size) {
            if (!it.hasNext()) {
                // We've reached the end of the collection.
                return result
            }

            // The array needs to grow. Calculate the new size. If the new
            // size overflows, arrays hold as many elements as possible.
            val newSize = (3 * i + 1).ushr(1)
            // Grows by about half: i = 10 gives (31 >>> 1) = 15. When that is not above i, the
            // capacity jumps to Int.MAX_VALUE - 2, and past that it fails.
            result = result.copyOf(if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
        } else if (!it.hasNext()) {
            // We've reached the end of the collection before the array is
            // full, so trim the array to size.
            return result.copyOf(i)
        }
    }
}

/**
 * Fills the given array when it is large enough, otherwise a new array of the same component type;
 * a null array throws.
 */
fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    var result: Array<Any?> = array
    val size = collection.size

    if (size == 0) {
        if (result.size > 0) {
            // For an empty collection only the first slot is set to null; later slots keep their
            // values.
            result[0] = null
        }
    } else {
        val it = collection.iterator()
        if (it.hasNext()) {
            if (size > result.size) {
                // The passed array is too small; allocate one of the same component type.
                @Suppress("UNCHECKED_CAST")
                result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = it.next()

                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // We need to resize the array, we have at least one element left.
                    // Determine the new size. If the size grows beyond an integer,
                    // prepare for an attempt to fill a really large array.
                    val newSize = (i * 3 + 1).ushr(1)
                    result = result.copyOf(if (newSize > i) newSize else if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
                    // If there's no element left, trim the array to size and
                    // return it.
                } else if (!it.hasNext()) {
                    // The caller's array had room to spare, so the null written after the last
                    // element marks where the elements end.
                    if (result === array) {
                        // The result matches the array passed in, we may safely
                        // return it.
                        array[i] = null
                        return array
                    } else {
                        // The result doesn't match the array passed in, return
                        // a copy.
                        return result.copyOf(i)
                    }
                }
            }
        } else if (result.size > 0) {
            // The size was non-zero but the iterator yielded nothing, so this is treated as empty.
            result[0] = null
        }
    }

    return result
}
