// Stand-in for the game's key binding: counts presses until they are consumed.
package net.minecraft;

public class class_304 {
    public final int code;
    public int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
