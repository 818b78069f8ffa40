package unnamed;

/**
 * How much detail a join point description gives (AspectJ's StringMaker, which is
 * package-private): SHORT, STANDARD or LONG.
 */
public enum DescriptorStyle {
    SHORT, STANDARD, LONG;

    /**
     * The kind name without its prefix: "method-execution" becomes "execution".
     */
    public String format(String kind) {
        int dash = kind.lastIndexOf('-');
        return dash == -1 ? kind : kind.substring(dash + 1);
    }
}
