// Stand-in for Minecraft's ActionResult: SUCCESS, FAIL and PASS.
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860();
    class_9857 field_5814 = new class_9857();
    class_1269 PASS = new Pass();

    /**
     * Unlike Minecraft's Success, this record holds no swing source or item context.
     */
    record class_9860() implements class_1269 {
        public String toString() {
            return "SUCCESS";
        }
    }

    record class_9857() implements class_1269 {
        public String toString() {
            return "FAIL";
        }
    }

    record Pass() implements class_1269 {
        public String toString() {
            return "PASS";
        }
    }
}
