// Stand-in for Minecraft 1.21.10's ScreenTexts; no language files, so "Done" is plain text.
package net.minecraft;

public final class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43470("Done");
}
