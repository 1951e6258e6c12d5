package app.sections;

import androidx.recyclerview.widget.RecyclerView;

import app.sections.core.ReminderListListener;

/**
 * Puts a header section before a body section; sections added later go into the body, so the
 * header always stays first.
 */
public class HeaderGroup<H> extends SectionGroup implements ReminderListListener {

    public final ItemSection<H> header = new ItemSection<>();
    public final SectionGroup body = new SectionGroup();

    public HeaderGroup() {
        super.addSection(header);
        super.addSection(body);
    }

    @Override
    public void addSection(Section section) {
        body.addSection(section);
    }

    @Override
    public int getPositionFlags(int i, int i2, RecyclerView.LayoutManager lm) {
        int flags = super.getPositionFlags(i, i2, lm);
        // Bit 8 is the bottom edge: the header drops it when body items follow, and later items
        // drop the top edge bit 2, so the group reads as one block.
        if (i == 0 && getItemCount() > 1) {
            flags ^= 8; //toggle bottom flag
        } else if (i != 0) {
            if ((flags & 2) == 2) { // top flag
                flags ^= 2; //toggle top flag
            }
        }
        return flags;
    }


    // Short names of header and body that the decompiled screens use (the same sections).

    public final ItemSection<H> g = header;

    public final SectionGroup h = body;
}
