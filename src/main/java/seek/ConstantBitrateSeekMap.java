/*
 * Maps time to byte position for constant bit-rate streams, where position grows linearly with
 * time from firstFramePos. Seek positions are rounded down to a whole block and clamped into the
 * data. When the rounded point falls before the request and another block fits, that next block is
 * offered as a second point. When the length is unknown the stream is not seekable, and every seek
 * returns the first frame at time 0.
 */
package seek;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public class ConstantBitrateSeekMap implements SeekMap {

    private final long firstFramePos;
    private final long dataLength;
    private final int bitrate;
    private final long durationUs;
    private final int blockSize;

    private final long totalLength;


    /**
     * Construct a SeekMap for constant bit-rate files.
     *
     * @param totalLength   The length of the media in bytes, or -1 if the length of the
     *                      data is unknown.
     * @param firstFramePos The position of the first frame in the stream.
     * @param bitrate       The file's bitrate in bits/sec.
     * @param blockSize     The size of each block, in bytes, or -1 to use a block size of 1.
     */
    public ConstantBitrateSeekMap(long totalLength, long firstFramePos, int bitrate, int blockSize) {
        this.totalLength = totalLength;
        this.firstFramePos = firstFramePos;
        // A block size of -1 becomes 1, which makes the block rounding in positionForTimeUs a
        // no-op.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (totalLength == -1) {
            dataLength = -1;
            durationUs = -9223372036854775807L;
        } else {
            dataLength = totalLength - firstFramePos;
            // For example, totalLength 1,000,000 with firstFramePos 0 at 128,000 bits/sec gives
            // 1,000,000 × 8 × 1,000,000 / 128,000 = 62,500,000 us.
            durationUs = bytesToTimeUs(totalLength, firstFramePos, bitrate);
        }

    }

    private long positionForTimeUs(long timeUs) {
        // Bytes = time × bits per second / 8,000,000; for example, 2,000,000 us at 128,000
        // bits/sec gives 32,000 bytes.
        long positionOffset = timeUs * (long) bitrate / (8L * 1000000L);
        // Integer division rounds down to a block multiple; for example, 1,000 with a block size
        // of 417 gives 834.
        positionOffset = positionOffset / (long) blockSize * (long) blockSize;
        // The bounds passed are 0 and the start of the last full block in the data, relative to
        // firstFramePos, which is added afterwards.
        positionOffset = Util.constrainValue(positionOffset, 0L, dataLength - (long) blockSize);
        return firstFramePos + positionOffset;
    }

    public long timeUsForPosition(long position) {
        return bytesToTimeUs(position, firstFramePos, bitrate);
    }

    private static long bytesToTimeUs(long position, long firstFramePos, int bitrate) {
        // Positions before firstFramePos count as 0 bytes, so they map to time 0.
        return Math.max(0L, position - firstFramePos) * 8L * 1000000L / (long) bitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataLength == -1) {
            return new SeekPoints(new SeekPoint(0L, this.firstFramePos));
        } else {
            long position = this.positionForTimeUs(timeUs);
            long seekTimeUs = this.timeUsForPosition(position);
            SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
            // A second point is offered only when rounding moved the seek before the request and
            // the next block still starts inside totalLength.
            if (seekTimeUs < timeUs && (long) this.blockSize + position < this.totalLength) {
                long secondSeekPosition = (long) this.blockSize + position;
                long secondSeekTimeUs = this.timeUsForPosition(secondSeekPosition);
                SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
                return new SeekPoints(seekPoint, secondSeekPoint);
            } else {
                return new SeekPoints(seekPoint);
            }
        }
    }

    @Override
    public boolean isSeekable() {
        return dataLength != -1;
    }
}
