/*
 * Seek map over chunks given as parallel arrays, where entry i holds one chunk's byte size, byte
 * offset, duration and start time. The total duration is the last chunk's start time plus its
 * duration. A seek resolves to the chunk from indexForTimeUs and returns that chunk's start point.
 * When the request falls after that start and a later chunk exists, the next chunk's start is
 * returned too.
 */
package seek;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ChunkSeekMap implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int chunkCount;
    private final long durationUs;

    public ChunkSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // The count is taken from sizes, so the other arrays must have at least this many entries
        // for the indexing below to hold.
        chunkCount = sizes.length;
        if (chunkCount > 0) {
            // For example, a last chunk starting at 8,000,000 us with a duration of 2,000,000 us
            // gives a total of 10,000,000 us.
            durationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
        } else {
            durationUs = 0;
        }
    }

    public int indexForTimeUs(long timeUs) {
        return Util.binarySearchFloor(timesUs, timeUs, true, true);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = indexForTimeUs(timeUs);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // A single point is returned when the chunk starts at or after the requested time, or when
        // it is the last chunk. Otherwise the following chunk's start brackets the request from
        // above.
        if (seekPoint.timeUs >= timeUs || chunkIndex == chunkCount - 1) {
            return new SeekPoints(seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public String toString() {
        return "ChunkIndex" + "(length=" + chunkCount
                + ", sizes=" + Arrays.toString(sizes)
                + ", offsets=" + Arrays.toString(offsets)
                + ", timeUs=" + Arrays.toString(timesUs)
                + ", durationsUs=" + Arrays.toString(durationsUs) + ")";
    }

}
