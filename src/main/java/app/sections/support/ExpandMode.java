package app.sections.support;

/**
 * How items of a section may be expanded: as the parent says, one at a time, or several at once.
 */
public enum ExpandMode {
    /**
     * Takes the expand mode of the parent instead of setting its own.
     */
    INHERIT,
    /**
     * Expanding an item collapses any other expanded item.
     */
    SINGLE,
    MULTIPLE
}
