package app.crypto;

/**
 * 字符串的加解密与是否需要 fog 处理的判定。
 */
public interface FogCipher {

    /**
     * 判定字符串是否需要 fog 处理。
     *
     * @param str 待判定的字符串
     * @return {@code true} 需要 fog 处理；{@code false} 原样使用
     */
    boolean shouldFog(String str);

    /**
     * 使用密钥加密字符串。
     *
     * @param raw 待加密字符串
     * @param key 密钥字节
     * @return 密文字节
     */
    byte[] encrypt(String raw, byte[] key);

    /**
     * 使用密钥解密字节。
     *
     * @param cipher 密文字节
     * @param key    密钥字节
     * @return 明文字符串
     */
    String decrypt(byte[] cipher, byte[] key);
}
