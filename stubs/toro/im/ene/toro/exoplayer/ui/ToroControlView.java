// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.exoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;

import im.ene.toro.R;

/**
 * ExoPlayer's control view plus a volume toggle: the exo_volume_up button (shown while sound is on)
 * mutes the player, the exo_volume_off button (shown while muted) turns the sound back on.
 */
public class ToroControlView extends PlayerControlView {

    private final View volumeUp;
    private final View volumeOff;
    private final Player.Listener volumeListener = new Player.Listener() {
        @Override public void onVolumeChanged(float volume) {
            updateVolumeButtons();
        }
    };

    public ToroControlView(Context context) {
        this(context, null);
    }

    public ToroControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToroControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        volumeUp = findViewById(R.id.exo_volume_up);
        volumeOff = findViewById(R.id.exo_volume_off);
        if (volumeUp != null) volumeUp.setOnClickListener(v -> setVolume(0f));
        if (volumeOff != null) volumeOff.setOnClickListener(v -> setVolume(1f));
    }

    @Override
    public void setPlayer(Player player) {
        Player old = getPlayer();
        if (old != null) old.removeListener(volumeListener);
        super.setPlayer(player);
        if (player != null) player.addListener(volumeListener);
        updateVolumeButtons();
    }

    private void setVolume(float volume) {
        Player player = getPlayer();
        if (player != null) player.setVolume(volume);
    }

    private void updateVolumeButtons() {
        Player player = getPlayer();
        boolean muted = player != null && player.getVolume() == 0f;
        if (volumeUp != null) volumeUp.setVisibility(muted ? GONE : VISIBLE);
        if (volumeOff != null) volumeOff.setVisibility(muted ? VISIBLE : GONE);
    }
}
