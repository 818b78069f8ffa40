/*
 * Adds fifteen volatile long fields, 120 bytes, after the fields of PaddingBase. Nothing in this
 * class reads or writes them, so they only take up space in each instance.
 */
package unnamed;

public class PaddedLongs extends PaddingBase {
    public PaddedLongs() {
    }

    public volatile long pad1;
    public volatile long pad2;
    public volatile long pad3;
    public volatile long pad4;
    public volatile long pad5;
    public volatile long pad6;
    public volatile long pad7;
    public volatile long pad8;
    public volatile long pad9;
    public volatile long pad10;
    public volatile long pad11;
    public volatile long pad12;
    public volatile long pad13;
    public volatile long pad14;
    public volatile long pad15;
}
