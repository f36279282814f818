// Stand-in for the game's KeyBinding (intermediary class_304).
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    /**
     * The bound key's name: a printable key (GLFW key codes 32 to 96) shows as its character, any
     * other as the binding's translation key.
     */
    public class_2561 method_16007() {
        return class_2561.method_43470(code >= 32 && code <= 96 ? String.valueOf((char) code) : translationKey);
    }
}
