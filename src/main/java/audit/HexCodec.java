/*
 * Converts between byte arrays and lowercase hexadecimal strings, two characters per byte.
 */
package audit;

public class HexCodec {

    public static byte[] hexToBytes(String s) {
        if(s == null || s.length() == 0) return null;
        
        char[] ca = s.toCharArray();
        // An odd trailing character is ignored: "abc" gives the single byte 0xab.
        int len = ca.length/2;
        byte[] ba = new byte[len];
        
        for(int i=0; i<len; i++) {
            int index = i*2;
            String siByte = ""+ca[index]+ca[index+1];
            // A non-hex character throws NumberFormatException; values 128 to 255 become negative
            // when narrowed to byte.
            int niByte = Integer.parseInt(siByte, 16);
            ba[i] = (byte) niByte;
        }
        
        return ba;
    }

    private static final char[] HEX_DIGITS = {'0','1','2','3', '4','5','6','7', 
        '8','9','a','b', 'c','d','e','f'};

    public static String bytesToHex(byte[] array) {

        if (array==null || array.length==0) {
            // Null or empty input gives null, not an empty string.
            return null;
        }
        StringBuilder sb = new StringBuilder();

        for (byte b : array) {
            // Masking after the shift removes sign extension: byte -1 gives indexes 15 and 15, so
            // "ff".
            sb.append(HEX_DIGITS[b >> 4 & 0x0f]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }
}
