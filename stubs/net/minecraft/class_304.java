package net.minecraft;

/**
 * Stand-in for the game's key binding: counts the presses of its key code until they are used up.
 */
public class class_304 {
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /**
     * Uses up one queued press, if any.
     */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void press(int keyCode) {
        if (keyCode == code) {
            timesPressed++;
        }
    }
}
