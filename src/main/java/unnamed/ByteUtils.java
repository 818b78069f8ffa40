/*
 * Static helpers that convert between bytes and ints, shorts, hex text, strings and a 7-byte date,
 * plus an additive one-byte checksum. The class keeps no state. A few methods build on others:
 * parseBcdDate uses shortFromBytes, isValidChecksum uses checksum, hexStringToBytes uses
 * hexCharToNibble, and toPaddedBytes uses toUtf8Bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Calendar;

public class ByteUtils {

    /**
     * 解析int 数组为字节
     */
    public static byte[] toBytes(int[] intBytes) {
        if (intBytes == null) {
            return null;
        }
        byte[] buffer = new byte[intBytes.length];
        for (int i = 0; i < intBytes.length; i++) {
            // The cast keeps only the low 8 bits of each int, so 0x1FF becomes (byte) 0xFF and 256
            // becomes 0.
            buffer[i] = (byte) intBytes[i];
        }
        return buffer;
    }

    /**
     * 大端模式
     */
    public static int readIntBigEndian(byte[] src, int offset) {
        // Each byte is masked with 0xFF before shifting so a negative byte is not sign-extended
        // into the higher bits; bytes 12 34 56 78 give 0x12345678.
        int b3 = (src[offset] & 0xFF) << 0x18;
        int b2 = (src[offset + 1] & 0xFF) << 0x10;
        int b1 = (src[offset + 2] & 0xFF) << 0x08;
        int b0 = src[offset + 3] & 0xFF;
        return b0 | b1 | b2 | b3;
    }


    /**
     * 校验 比对校验
     */
    public static byte checksum(byte[] data, int len) {
        int sum = 0;
        for (int i = 0; i < len; i++) {
            // The mask adds each byte as 0..255 rather than as a signed value.
            int b = data[i] & 0xFF;
            sum += b;
        }
        // Only the low 8 bits of the sum survive, so bytes F0 and 20 sum to 0x110 and yield 0x10.
        return (byte) sum;
    }

    /**
     * Expects 7 bytes, formatted as:
     * High byte of year, low byte of year, month, day, hour, minute, second.
     *
     * @return time in milliseconds, or -1 if the data isn't 7 bytes long.
     */
    public static long parseBcdDate(byte[] data) {
        if (data == null || data.length != 7) {
            return -1;
        }
        // Year is a signed 16-bit value from the first two bytes, high byte first; 0x01 0xFF gives
        // 511.
        short y = shortFromBytes(data[0], data[1]);
        int m = data[2] - 1; //月份从0开始
        int day = data[3];
        int h = data[4];
        int min = data[5];
        int sec = (int) data[6];
        // Calendar.getInstance uses the default time zone, so the same seven bytes can yield
        // different millisecond values on devices set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, day, h, min, sec);
        // set(y, m, ...) leaves MILLISECOND at the current time's value, so without this line two
        // calls on equal input could differ by up to 999 ms.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 校验数据
     */
    public static boolean isValidChecksum(byte[] data) {
        if (null == data) {
            return false;
        }

        // The last byte is the stored checksum, and it is compared against the sum of all bytes
        // before it.
        byte checksum = checksum(data, data.length - 1);

        return checksum == data[data.length - 1];
    }

    /**
     * 解析bytes 为 hex 字符串
     */
    public static String toHexString(byte[] src) {
        String s = "";
        for (byte b : src) {
            // The %02x format gives two lowercase digits per byte, so byte 0x0A becomes "0a".
            s = s + String.format("%02x", b);
        }
        return s;
    }

    /**
     * 字符串转utf-8字节
     * 中文 三个字节
     */
    public static byte[] toUtf8Bytes(String str) {
        if (str == null || str.isEmpty()) {
            // Empty input yields null here, not a zero-length array.
            return null;
        }
        return str.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * 小端模式
     */
    public static int readIntLittleEndian(byte[] src, int offset) {
        // The first byte is the least significant, so bytes 12 34 56 78 give 0x78563412.
        int b3 = (src[offset] & 0xFF);
        int b2 = (src[offset + 1] & 0xFF) << 8;
        int b1 = (src[offset + 2] & 0xFF) << 0x10;
        int b0 = (src[offset + 3] & 0xFF) << 0x18;
        return b0 | b1 | b2 | b3;
    }

    /**
     * 16进制表示的字符串（长度是偶数）转换成bytes
     */
    public static byte[] hexStringToBytes(String hex) {
        if ((hex == null) || (hex.equals(""))) {
            return null;
        } else {
            // Upper-casing lets lowercase digits match the uppercase table that hexCharToNibble
            // searches.
            hex = hex.toUpperCase();
            // Integer division drops a trailing odd character, so "ABC" produces only the single
            // byte 0xAB.
            int len = hex.length() / 2;
            byte[] retBytes = new byte[len];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                int start = i * 2;
                // The first character of each pair becomes the high nibble; for "1A" this step
                // gives 0x10 and the next line ORs in 0x0A to get 0x1A.
                retBytes[i] = (byte) (hexCharToNibble(hexChars[start]) << 4);
                //位相或&按位“或”运算符
                retBytes[i] = (byte) (retBytes[i] | (0xFF & hexCharToNibble(hexChars[start + 1])));
            }
            return retBytes;
        }
    }

    /**
     * 编码字符串
     */

    public static byte[] encodeString(String str, Charset charset) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return str.getBytes(charset);
    }

    /**
     * 将utf-8 字节转 字符串
     */
    public static String utf8BytesToString(byte[] utf8Bytes) {
        if (utf8Bytes == null || utf8Bytes.length == 0) {
            return null;
        }
        return new String(utf8Bytes, Charset.forName("UTF-8"));
    }

    public static byte hexCharToNibble(char hexChar) {
        // The result is the character's position in the uppercase table, so '0'..'9' give 0..9 and
        // 'A'..'F' give 10..15.
        return (byte) ("0123456789ABCDEF".indexOf(hexChar));
    }

    /*
      字节按 ascii 转字符串
     */
    public static String bytesToAscii(byte[] bytes) {
        String value = "";
        for (int i = 0, length = bytes.length; i < length; i++) {
            // The byte is widened with its sign, so values 0x00..0x7F map to the same characters
            // and 0x80..0xFF map to U+FF80..U+FFFF.
            char c = (char) (bytes[i]);
            value = value + c;
        }
        return value;
    }

    public static byte[] toPaddedBytes(String name) {
        // The field is always 15 bytes, and any bytes not filled from the name stay zero.
        byte[] retval = new byte[15];
        byte[] rawBytes = ByteUtils.toUtf8Bytes(name);
        if (rawBytes != null) {
            // Names longer than 15 UTF-8 bytes are cut at byte 15, so five Chinese characters at
            // three bytes each fill it exactly; a null or empty name leaves all 15 bytes zero.
            System.arraycopy(rawBytes, 0, retval, 0, Math.min(rawBytes.length, 15));
        }
        return retval;
    }

    public static byte highByte(short s) {
        return (byte) (s >> 8);
    }

    public static byte lowByte(short s) {
        return (byte) (s & 0xff);
    }

    public static short shortFromBytes(byte high, byte low) {
        // Only the low byte is masked, so it counts as unsigned while the high byte keeps its
        // sign; 0x12 and 0xAB give 0x12AB.
        return (short) ((high << 8) + (low & 0xff));
    }
}
