package net.minecraft;

/**
 * Stand-in for the game's button: a left click inside it runs its press action.
 */
public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, class_4241 onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike the game's button, this stub checks no active or visible state and plays no click
        // sound; it needs only the left button and a hit inside the box.
        if (button != 0 || !super.method_25402(mouseX, mouseY, button)) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawWidget("button", method_25369().getString(),
                method_46426(), method_46427(), method_25368(), method_25364());
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class Builder {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
