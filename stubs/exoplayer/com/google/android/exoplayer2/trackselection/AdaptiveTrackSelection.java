// Stand-in for ExoPlayer's AdaptiveTrackSelection, written for this project. It shadows the class of
// the served exoplayer-core 2.14.2, which lacks the Factory(BandwidthMeter) constructor the app calls;
// it keeps what the app and DefaultTrackSelector use: Factory() and Factory(BandwidthMeter).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.List;

/**
 * Selects, among the tracks of a group, the highest-bitrate one that fits in a share of the
 * bandwidth the meter measures, and falls back to the lowest one. Tracks are kept in decreasing
 * bitrate order by BaseTrackSelection.
 */
public class AdaptiveTrackSelection extends BaseTrackSelection {

    /** The share of the measured bandwidth a track may use. */
    private static final float BANDWIDTH_FRACTION = 0.7f;

    private final BandwidthMeter bandwidthMeter;
    private int selectedIndex;
    private int selectionReason;

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter) {
        super(group, tracks, type);
        this.bandwidthMeter = bandwidthMeter;
        selectedIndex = idealIndex(Clock.DEFAULT.elapsedRealtime());
        selectionReason = C.SELECTION_REASON_INITIAL;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
                                    List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        int ideal = idealIndex(Clock.DEFAULT.elapsedRealtime());
        if (ideal != selectedIndex) {
            selectedIndex = ideal;
            selectionReason = C.SELECTION_REASON_ADAPTIVE;
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return selectionReason;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    private int idealIndex(long nowMs) {
        long allowed = (long) (bandwidthMeter.getBitrateEstimate() * BANDWIDTH_FRACTION);
        int lowest = 0;
        for (int i = 0; i < length; i++) {
            if (isBlacklisted(i, nowMs)) continue;
            Format format = getFormat(i);
            if (format.bitrate == Format.NO_VALUE || format.bitrate <= allowed) return i;
            lowest = i;
        }
        return lowest;
    }

    public static class Factory implements ExoTrackSelection.Factory {

        private final BandwidthMeter bandwidthMeter;

        /** Uses the player's bandwidth meter. */
        public Factory() {
            this(null);
        }

        /** Uses the given bandwidth meter instead of the player's. */
        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }

        @Override
        public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
                                                         BandwidthMeter playerBandwidthMeter,
                                                         MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
            BandwidthMeter meter = bandwidthMeter != null ? bandwidthMeter : playerBandwidthMeter;
            return TrackSelectionUtil.createTrackSelectionsForDefinitions(definitions,
                    definition -> new AdaptiveTrackSelection(definition.group, definition.tracks, definition.type, meter));
        }
    }
}
