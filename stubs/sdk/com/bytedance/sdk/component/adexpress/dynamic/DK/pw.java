// Stand-in for a shrunk Pangle dynamic-layout node (com.bytedance.sdk.component.adexpress.dynamic.DK.pw): ArD gives its brick, whose fFV is the type.
package com.bytedance.sdk.component.adexpress.dynamic.DK;

public class pw {
    private final Brick brick;

    public pw(String type) {
        this.brick = new Brick(type);
    }

    public Brick ArD() {
        return brick;
    }

    public static final class Brick {
        private final String type;

        Brick(String type) {
            this.type = type;
        }

        public String fFV() {
            return type;
        }
    }
}
