// Stand-in for Minecraft 1.21.10's AbstractInput: the key or click that pressed a widget.
package net.minecraft;

public interface class_11907 {
}
