// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
