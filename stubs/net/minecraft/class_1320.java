// Stand-in for Minecraft 1.21.10's EntityAttribute: only its registry key matters here.
package net.minecraft;

public final class class_1320 {
}
