// Stand-in for Bukkit's Event: what happens on the server and what scripts run in.
package org.bukkit.event;

public abstract class Event {
}
