/*
 * Adapts a player to two listener callbacks: invoke reports the player's current available
 * commands, and onEvents passes the wrapped player along with the event flags wrapped as
 * PlayerEvents.
 */
package unnamed;

public final class PlayerCommandsListener implements EventAction, Callback4 {
    public final PlayerImpl player;

    public PlayerCommandsListener(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }

    @Override
    public void onEvents(Object obj, FlagSet flags) {
        ((PlayerListener) obj).onEvents(this.player.wrappedPlayer, new PlayerEvents(flags));
    }
}
