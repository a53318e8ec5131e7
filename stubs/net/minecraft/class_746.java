// Stand-in for the game's client player: prints each message shown to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final class_634 field_3944 = new class_634();
    public final List<String> shown = new ArrayList<>();

    public void method_7353(class_2561 text, boolean overlay) {
        shown.add(text.toString());
        System.out.println(text);
    }
}
