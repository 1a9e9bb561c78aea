package app.crypto;

/**
 * 字节序列生成器。
 *
 * <p>将输入字符串转换为字节数组。
 */
public interface ByteGenerator {

    /**
     * 从输入字符串生成字节数组。
     *
     * @param input  输入字符串
     * @return 生成的字节数组
     */
    byte[] generate(String input);
}
