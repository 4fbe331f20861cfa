// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import im.ene.toro.widget.Container;

/** Picks, among the players that want to play (in player order), the ones the container plays. */
public interface PlayerSelector {

    Collection<ToroPlayer> select(Container container, List<ToroPlayer> items);

    /** The first one only. */
    PlayerSelector DEFAULT = (container, items) ->
            items.isEmpty() ? Collections.<ToroPlayer>emptyList() : Collections.singletonList(items.get(0));
}
