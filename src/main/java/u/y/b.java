/*
 * Writes and reads numbered fields in a Parcel, where each field is a size int, the field id, then
 * its payload. The size is patched in when the field closes, so a reader can hop from header to
 * header. The fields d, i, j and k hold this state between calls. b(int) first closes the previous
 * field through a(), a(int) scans headers forward from j, and b() makes a nested instance over the
 * same parcel.
 */
package u.y;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class b extends a_2 {
    public final Parcel e;
    /**
     * Maps each field id to the parcel position of its size placeholder; a() uses it to seek back.
     */
    public final SparseIntArray d = new SparseIntArray();
    public final int f;
    public final int g;
    /**
     * Id of the field open for writing; it stays -1 until b(int) is first called.
     */
    public int i = -1;
    public final String h;
    /**
     * Read cursor: the parcel position of the next unread header, starting at f.
     */
    public int j = 0;
    public int k = -1;


    public b(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new u.f.a_2<String, Method>(),
                new u.f.a_2<String, Method>(),
                new u.f.a_2<String, Class>());
    }

    public b(Parcel parcel,
             int startOffset, int endOffset,
             String prefix,
             u.f.a_2<String, Method> writers,
             u.f.a_2<String, Method> readers,
             u.f.a_2<String, Class> classes) {
        super(writers, readers, classes);
        this.e = parcel;
        this.f = startOffset;
        this.g = endOffset;
        this.j = this.f;
        this.h = prefix;
    }

    // Walks the (size, id) field headers until the requested id is found or passed.
    @Override
    public boolean a(int fieldId) {
        while (j < g) {
            if (k == fieldId) return true;
            else if (String.valueOf(k).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            } else {
                e.setDataPosition(j);
                int size = e.readInt();
                k = e.readInt();
                // The stored size covers both header and payload. A field opened at 100 and closed
                // at 124 stores 24, so the cursor moves from 100 straight to the next header at
                // 124.
                j += size;
            }
        }
        // Once the range is used up, the result depends only on whether the last header read
        // carried the requested id.
        return k == fieldId;
    }

    // Starts a new field: writes a placeholder size followed by the field id.
    @Override
    public void b(int fieldId) {
        a();
        i = fieldId;
        // The position is recorded before the placeholder is written, so a() can seek back to it.
        d.put(fieldId, e.dataPosition());
        e.writeInt(0);
        e.writeInt(fieldId);
    }

    // Closes the open field by writing its real size into the placeholder.
    @Override
    public void a() {
        if (i >= 0) {
            int oldPos = d.get(i);
            int newPos = e.dataPosition();
            e.setDataPosition(oldPos);
            e.writeInt(newPos - oldPos);
            // Restoring the end position lets later writes append after the field instead of
            // overwriting it.
            e.setDataPosition(newPos);
        }
    }


    @Override
    public String c() {
        // Reads from the current parcel position. After a(int) returns true, that position sits
        // just past the matched header, at the payload.
        return e.readString();
    }


    @Override
    public a_2 b() {
        // The child stops at the next header (j), so it cannot read past the current field. If no
        // header has been read yet, it keeps this instance's end g; its prefix grows by two spaces
        // per nesting level.
        return new b(
                e, e.dataPosition(),
                j == f ? g : j,
                h + "  ",
                a,
                b,
                c);
    }
}
