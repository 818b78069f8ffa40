/*
 * Encrypts strings with an RSA public key and decrypts them with the matching private key, using
 * PKCS#1 v1.5 padding on 1024-bit keys. Both key strings come from system properties, falling back
 * to built-in Base64 text, and are turned into key objects by the parse methods. One RSA operation
 * takes at most 117 plaintext bytes and yields 128 ciphertext bytes. So encrypt splits its input
 * into 117-byte blocks and joins the 128-byte results before Base64 encoding, while decrypt cuts
 * the decoded bytes into 128-byte blocks and joins the decrypted pieces.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final int KEY_SIZE = 1024;
    /**
     * PKCS#1 v1.5 padding takes at least 11 bytes of each 128-byte block, leaving 128 - 11 = 117
     * for data.
     */
    public static final int MAX_ENCRYPT_BLOCK_SIZE = KEY_SIZE / 8 - 11; //  117

    public static final int MAX_DECRYPT_BLOCK_SIZE = KEY_SIZE / 8;     //128
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String ALGORITHM = "RSA";
    public static final String PUBLIC_KEY_LABEL = "PUBLIC_KEY";
    public static final String PRIVATE_KEY_LABEL = "PRIVATE_KEY";

    /**
     * 服务器解密私钥串
     */
    public static String getPrivateKeyString() {
        String KEY_STRING = "YOUR_RSA_PRIVATE_KEY_BASE64";
        // When the system property is set, it replaces the built-in string.
        return System.getProperty("learn.rsa.privateKey", KEY_STRING);
    }

    /**
     * 客户端加密公钥串
     */
    public static String getPublicKeyString() {
        String PUBKEY_STRING = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpPXLXG7C4YgJ6nU6qomjLR9ReGxVMZ/+S4Bw9K7MF8GgMA5Vg+2qudRySQqDVZRuUeNBxgj4I5rhO1d4eVgDi4j69CXOMbauVxDiYSw93jXywuXtwAknQsH5S0JdfY3qYQUVxl9LBU/tqYmeEe6uNsYLnMVSwvncIKeV7Vd5KswIDAQAB";
        return System.getProperty("learn.rsa.publicKey", PUBKEY_STRING);
    }

    /**
     * 解密方法
     *
     * @param str ：待解密字符
     */
    public static String decrypt(String str) {
        String base64PrivateKey = RsaUtil.getPrivateKeyString();
        RSAPrivateKey rsaPrivateKey;
        //Base64 解码密文串
        byte[] decodeStrByte = Base64Util.decode(str);
        //这里必须做密文分段处理
        int len = decodeStrByte.length;
        // Sized as input length times block count, which always covers the joined plaintext, since
        // each 128-byte block decrypts to at most 117 bytes; 256 input bytes give a 512-byte
        // buffer.
        byte[] decodedTemp = new byte[decodeStrByte.length * (len / MAX_DECRYPT_BLOCK_SIZE)];
        byte[] decodedData = new byte[MAX_DECRYPT_BLOCK_SIZE];
        try {
            int j = 0;
            // Only whole 128-byte blocks are read; for 256 decoded bytes the loop runs twice.
            for (int i = 0; i < len / MAX_DECRYPT_BLOCK_SIZE; i++) {
                System.arraycopy(decodeStrByte, decodedData.length * i, decodedData, 0, decodedData.length);
                //私钥串格式转换
                rsaPrivateKey = parsePrivateKey(base64PrivateKey);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey);
                /**
                 * 解密分段合并
                 */
                byte[] decodedByte = cipher.doFinal(decodedData);
                System.arraycopy(
                        decodedByte, 0,
                        decodedTemp, j,
                        decodedByte.length
                );
                j += decodedByte.length;
            }

            byte[] decodedTemp2 = new byte[j];
            // Trims the buffer to the j bytes actually written.
            System.arraycopy(decodedTemp, 0, decodedTemp2, 0, decodedTemp2.length);
            // Uses the platform default charset, as getBytes does in encrypt.
            return new String(decodedTemp2);
        } catch (Exception e) {
            // Any failure, such as a malformed or mismatched key or a block that fails the padding
            // check, is rethrown unchecked with its cause kept.
            throw new IllegalStateException("RSA decryption failed", e);
        }
    }

    public static byte[] decodeBase64(String base64String) throws Exception {

        return Base64Util.decode(base64String);
    }


    /**
     * 公钥加密
     *
     * @param str ： 待加密的字符
     */
    public static String encrypt(String str) {
        String base64PublicKey = RsaUtil.getPublicKeyString();
        RSAPublicKey rsaPublicKey;
        byte[] publicEncrypt = null;
        byte[] encodedData = null;
        byte[] data = str.getBytes();
        try {
            int inputLen = data.length;
            //对数据分段加密
            byte[] cache;
            // For 200 input bytes, j = 200 / 117 + 1 = 2 and k = 2 * 128 = 256 output bytes; block
            // 0 takes bytes 0 to 116 and block 1 the remaining 83.
            int j = (inputLen / MAX_ENCRYPT_BLOCK_SIZE + 1);
            int k = j * KEY_SIZE / 8;

            byte[] encodedTemp;
            encodedTemp = new byte[k];
            for (int i = 0; i < j; i++) {
                cache = new byte[0];
                // cache is empty here, so this branch is taken only for empty input, which is
                // encrypted as one empty block.
                if (inputLen <= cache.length) {
                    cache = new byte[inputLen];
                    System.arraycopy(data, 0, cache, 0, inputLen);
                } else if ((i + 1) != j) {
                    cache = new byte[MAX_ENCRYPT_BLOCK_SIZE];
                    System.arraycopy(data, i * MAX_ENCRYPT_BLOCK_SIZE, cache, 0, MAX_ENCRYPT_BLOCK_SIZE);
                } else {
                    cache = new byte[inputLen - i * MAX_ENCRYPT_BLOCK_SIZE];
                    System.arraycopy(data, i * MAX_ENCRYPT_BLOCK_SIZE, cache, 0, inputLen - i * MAX_ENCRYPT_BLOCK_SIZE);
                }
                rsaPublicKey = parsePublicKey(base64PublicKey);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

                /**
                 * 加密分段合并
                 */
                publicEncrypt = cipher.doFinal(cache);
                // Each block yields 128 bytes at this key size, so block i lands at offset 128 *
                // i.
                System.arraycopy(publicEncrypt, 0, encodedTemp, publicEncrypt.length * i, publicEncrypt.length);
            }
            encodedData = encodedTemp;

            //对 + 和 / 做 URL 编码
            return Base64Util.encode(encodedData).replace("+", "%2B").replace("/", "%2F");
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }

    /**
     * 私钥字符串获取私钥实例
     *
     * @param key ：私钥字符串
     */
    public static RSAPrivateKey parsePrivateKey(String key) throws Exception {

        byte[] keyBytes = RsaUtil.decodeBase64(key);
        // The key bytes must be PKCS#8 DER; any other format fails in generatePrivate, and the
        // exception reaches the caller.
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        //InvalidKeySpecException
        return (RSAPrivateKey) keyFactory.generatePrivate(pkcs8EncodedKeySpec);
    }

    /**
     * 公钥字符串获取公钥实例
     *
     * @param key : 公钥字符串
     */
    public static RSAPublicKey parsePublicKey(String key) throws Exception {

        byte[] keyBytes = RsaUtil.decodeBase64(key);
        // The key bytes must be X.509 SubjectPublicKeyInfo DER.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }


}
