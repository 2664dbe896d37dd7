package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item (intermediary class_1792); not the game. */
public class class_1792 {
    public class_1792(class_1793 settings) {}

    public String method_7876() { return class_7923.field_41178.getId(this).toTranslationKey("item"); }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

    public static class class_1793 {
        /**
         * The maximum count is ignored in this stub, unlike Minecraft, whose item settings store
         * it.
         */
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
