// Stand-in for Minecraft 1.21.10's ComponentType: a key for one kind of item data.
package net.minecraft;

public final class class_9331<T> {
}
