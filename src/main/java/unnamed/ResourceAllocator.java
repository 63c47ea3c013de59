/*
 * Declares allocation over a track array and an output scope, per-track index and type lookups,
 * and a duration computed from a stream count and sample indices.
 */
package unnamed;

public interface ResourceAllocator {

  AllocationResult allocate(
      TrackItem[] track,
      OutputScope output,
      int[] trackType,
      int deferAppendSampleInit,
      int downsampleSmallSampleStreams);

  void fillOutput(
      int position, OutputScope output, int[] mimeTypeIndex, int[] encoderPadding);

  long computeDuration(
      int streamCount, int firstSampleIndex, int lastSampleIndex, boolean isAvSync);

  int getTrackIndex(TrackItem track);

  int getTrackType(TrackItem track);
}
