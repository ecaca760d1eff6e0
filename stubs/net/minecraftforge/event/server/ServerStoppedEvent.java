// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

/** Posted once the server has stopped and its levels are closed. */
public class ServerStoppedEvent extends Event {
}
