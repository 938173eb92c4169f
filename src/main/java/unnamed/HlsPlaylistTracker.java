/*
 * Tracks the playlists of one HLS stream. When the first playlist load completes, onPlaylistLoaded
 * builds a MasterPlaylist, wrapping a lone media playlist as a one-variant master, creates a
 * PlaylistBundle per variant URL in bundles and starts the first variant. The LoadEventListener2
 * callbacks turn each load event into a MediaLoadData and forward it to eventListener, and
 * onLoadError also chooses whether to retry. getPlaylistSnapshot returns a variant's latest
 * playlist and may switch currentPlaylistUrl, select a finished playlist or start a load, while
 * isSnapshotValid judges freshness. eventListener and listener must be assigned before callbacks
 * arrive, and onPlaylistLoaded must run before either lookup method, since both dereference
 * entries of bundles.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HlsPlaylistTracker implements LoadEventListener2 {
  public static final TypedDispatcher BUFFER_POOL = new TypedDispatcher(8);
  public final CanvasHost dataSourceFactory;
  public final LoadDispatcher dispatcher;
  public final PlaylistParserFactory playlistParserFactory;

  /**
   * Receives every load, completion and error report; it is dereferenced without a null check, so
   * it must be set before any callback runs.
   */
  public PlaylistEventListener eventListener;
  public Handler handler;
  public FetchCallback loadErrorHandlingPolicy;
  /**
   * Told through onPlaylistSelected when getPlaylistSnapshot switches to a variant whose playlist
   * already has an end tag.
   */
  public PlaylistListener listener;
  /**
   * URL of the variant being followed; set to the first variant in onPlaylistLoaded and moved by
   * getPlaylistSnapshot.
   */
  public Uri currentPlaylistUrl;

  /**
   * Maps each variant Uri to its PlaylistBundle; filled in onPlaylistLoaded, where a key already
   * present gets a new bundle.
   */
  public final HashMap bundles;
  public final CopyOnWriteArrayList listeners;
  public boolean loadPending;
  public MasterPlaylist masterPlaylist;

  public long earliestNextLoadTimeMs;
  /**
   * Playlist last chosen through listener.onPlaylistSelected; once it has an end tag
   * getPlaylistSnapshot stops switching variants, and addBlockingParams reads its server control
   * and rendition reports.
   */
  public MediaPlaylist selectedPlaylist;

  public HlsPlaylistTracker(CanvasHost d, LoadDispatcher d2, PlaylistParserFactory p) {
    this.dataSourceFactory = d;
    this.playlistParserFactory = p;
    this.dispatcher = d2;
    this.listeners = new CopyOnWriteArrayList();
    this.bundles = new HashMap();
    this.earliestNextLoadTimeMs = -9223372036854775807L;
  }

  @Override
  public void onTransferEnd(LoadInfo i, long j, long j2, int i2) {
    MediaLoadData mediaLoadData;
    LoadEventInfo loadEventInfo = (LoadEventInfo) i;
    // An i2 of 0 builds the load data from the request's dataSpec; any other value uses the byte
    // count j2 and the response headers, and i2 itself is passed on as the last argument.
    if (i2 == 0) {
      mediaLoadData = new MediaLoadData(loadEventInfo.dataSpec);
    } else {
      mediaLoadData =
          new MediaLoadData(j2, loadEventInfo.countingSource.responseHeaders);
    }
    eventListener.notifyLoadEvent(
        mediaLoadData,
        loadEventInfo.dataType,
        -1,
        null,
        0,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        i2);
  }

  /**
   * Returns the playlist the bundle held on entry, even when the body switches variants or starts
   * a load; uri must be a key of bundles or the lookup throws NullPointerException, and with z
   * false or no playlist yet the method only reads.
   */
  public MediaPlaylist getPlaylistSnapshot(Uri uri, boolean z) {
    HashMap hashMap = this.bundles;
    MediaPlaylist playlist = ((PlaylistBundle) hashMap.get(uri)).playlist;
    if (playlist != null && z) {
      // Switching is considered only for a uri other than the current one, and only if it matches
      // the url of a variant of the master playlist.
      if (!uri.equals(this.currentPlaylistUrl)) {
        List list = this.masterPlaylist.variants;
        for (int i = 0; i < list.size(); i++) {
          if (uri.equals(((PromoContent) list.get(i)).url)) {
            MediaPlaylist mediaPlaylist = this.selectedPlaylist;
            // A selected playlist with an end tag pins the choice; otherwise uri becomes current
            // and is selected at once when its playlist is complete, or else loaded with any
            // blocking-reload parameters from addBlockingParams.
            if (mediaPlaylist == null || !mediaPlaylist.hasEndTag) {
              this.currentPlaylistUrl = uri;
              PlaylistBundle loadingPlaylistBundle = (PlaylistBundle) hashMap.get(uri);
              MediaPlaylist mediaPlaylist2 = loadingPlaylistBundle.playlist;
              if (mediaPlaylist2 != null && mediaPlaylist2.hasEndTag) {
                this.selectedPlaylist = mediaPlaylist2;
                listener.onPlaylistSelected(mediaPlaylist2);
                break;
              } else {
                loadingPlaylistBundle.loadPlaylist(addBlockingParams(uri));
                break;
              }
            } else {
              break;
            }
          }
        }
      }
      PlaylistBundle loadingPlaylistBundle2 = (PlaylistBundle) hashMap.get(uri);
      MediaPlaylist mediaPlaylist3 = loadingPlaylistBundle2.playlist;
      // loadRequested makes this step run once per bundle: the first snapshot request on a
      // playlist without an end tag schedules a refresh, later requests do not.
      if (!loadingPlaylistBundle2.loadRequested) {
        loadingPlaylistBundle2.loadRequested = true;
        if (mediaPlaylist3 != null && !mediaPlaylist3.hasEndTag) {
          loadingPlaylistBundle2.scheduleRefresh(true);
        }
      }
    }
    return playlist;
  }

  @Override
  public void onPlaylistLoaded(LoadInfo i, long j, long j2) {
    MasterPlaylist masterPlaylist;
    LoadEventInfo loadEventInfo = (LoadEventInfo) i;
    HlsMediaPlaylistBase hlsMediaPlayle = (HlsMediaPlaylistBase) loadEventInfo.loadedData;
    // A bare media playlist is wrapped in a one-variant master playlist with format id "0" and the
    // HLS MIME type, so the rest of the method handles both kinds the same way.
    boolean isMediaPlaylist = hlsMediaPlayle instanceof MediaPlaylist;
    if (isMediaPlaylist) {
      String str = ((HlsMediaPlaylistBase) hlsMediaPlayle).url;
      VideoFormatBuilder formatBuilder = new VideoFormatBuilder();
      formatBuilder.id = "0";
      formatBuilder.mimeType = MimeTypes.normalizeMimeType("application/x-mpegURL");
      io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format =
          new io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(formatBuilder);
      masterPlaylist =
          new MasterPlaylist(
              "",
              Collections.emptyList(),
              Collections.singletonList(
                  new PromoContent(
                      Uri.parse(str), format, null, null, null, null)),
              Collections.emptyList(),
              Collections.emptyList(),
              Collections.emptyList(),
              Collections.emptyList(),
              null,
              null,
              false,
              Collections.emptyMap(),
              Collections.emptyList());
    } else {
      masterPlaylist = (MasterPlaylist) hlsMediaPlayle;
    }
    this.masterPlaylist = masterPlaylist;
    // The first variant becomes current; variants must not be empty, and its url must appear in
    // variantUrls or the bundle lookup below returns null.
    this.currentPlaylistUrl = ((PromoContent) masterPlaylist.variants.get(0)).url;
    // A ListenerProxy for this tracker is added to listeners on every call of this method.
    this.listeners.add(new ListenerProxy(this));
    List list = masterPlaylist.variantUrls;
    int size = list.size();
    for (int i2 = 0; i2 < size; i2++) {
      Uri uri1 = (Uri) list.get(i2);
      PlaylistBundle playlistBundle = new PlaylistBundle(this, uri1);
      bundles.put(uri1, playlistBundle);
    }
    MediaLoadData mediaLoadData =
        new MediaLoadData(j2, loadEventInfo.countingSource.responseHeaders);
    PlaylistBundle playlistBundle1 = (PlaylistBundle) bundles.get(this.currentPlaylistUrl);
    // A media playlist is already in hand and goes straight to its bundle; for a master playlist
    // the first variant still has to be fetched, so a refresh is scheduled instead.
    if (isMediaPlaylist) {
      playlistBundle1.onPlaylistLoaded((MediaPlaylist) hlsMediaPlayle, mediaLoadData);
    } else {
      playlistBundle1.scheduleRefresh(false);
    }
    this.dispatcher.getClass();
    // Reported with data type 4 and a MediaLoadData built from the byte count j2 and the response
    // headers.
    eventListener.notifyLoadStarted(
        mediaLoadData,
        4,
        -1,
        null,
        0,
        null,
        -9223372036854775807L,
        -9223372036854775807L);
  }

  @Override
  public void onLoadCompleted(LoadInfo i, long j, long j2, boolean z) {
    LoadEventInfo loadEventInfo = (LoadEventInfo) i;
    MediaLoadData mediaLoadData =
        new MediaLoadData(j2, loadEventInfo.countingSource.responseHeaders);
    this.dispatcher.getClass();
    eventListener.notifyLoadCompleted(
        mediaLoadData,
        4,
        -1,
        null,
        0,
        null,
        -9223372036854775807L,
        -9223372036854775807L);
  }

  /**
   * Valid when the playlist has an end tag, its state is 1 or 2, or it was loaded within
   * max(30000, usToMs of targetDurationUs) ms; if usToMs gives 6000, the window is 30000 ms, so a
   * load 20 s ago is valid and one 40 s ago is not. No playlist yet means invalid, and uri must be
   * a key of bundles.
   */
  public boolean isSnapshotValid(Uri uri) {
    int playlistType;
    PlaylistBundle playlistBundle = (PlaylistBundle) bundles.get(uri);
    if (playlistBundle.playlist != null) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long videoBlockingReloadDuration = 30000;
      long max =
          Math.max(videoBlockingReloadDuration, ConstantsHolder2.usToMs(playlistBundle.playlist.targetDurationUs));
      MediaPlaylist mediaPlaylist = playlistBundle.playlist;
      if (mediaPlaylist.hasEndTag
          || (playlistType =
                  mediaPlaylist.state) == 2
          || playlistType == 1
          || playlistBundle.lastLoadTimeMs + max > elapsedRealtime) {
        return true;
      }
    }
    return false;
  }

  /**
   * Parser errors and FileNotFoundException get no delay, nor do ResponseException and
   * UnrecoverableException. Other errors walk their cause chain: reaching its end yields a delay
   * from HashCombiner.computeRetryDelay for errorCount, while an HttpException with responseCode
   * 2008 anywhere in the chain stops the walk with no delay.
   */
  @Override
  public LoadErrorAction onLoadError(
      LoadInfo loadInfo, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {

    LoadEventInfo loadEventInfo = (LoadEventInfo) loadInfo;
    MediaLoadData mediaLoadData =
        new MediaLoadData(bytesLoaded, loadEventInfo.countingSource.responseHeaders);
    int i3 = loadEventInfo.dataType;
    this.dispatcher.getClass();
    long retryDelayMs;
    if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException)) {
      long computeRetryDelay = -9223372036854775807L;
      if (!(error instanceof ResponseException) && !(error instanceof UnrecoverableException)) {
        Throwable cause = error;
        while (true) {
          if (cause == null) {
            computeRetryDelay =
                HashCombiner.computeRetryDelay(errorCount, 1, 1000, 5000);
            break;
          } else if ((cause instanceof HttpException)
              && ((HttpException) cause).responseCode == 2008) {
            break;
          } else {
            cause = cause.getCause();
          }
        }
      }
      retryDelayMs = computeRetryDelay;
    } else {
      retryDelayMs = -9223372036854775807L;
    }
    // The value -9223372036854775807 marks no delay; it is passed to notifyLoadError as true and
    // returns DONT_RETRY, while any other value returns an action carrying retryDelayMs.
    boolean j = retryDelayMs == -9223372036854775807L;
    this.eventListener.notifyLoadError(mediaLoadData, i3, error, j);
    return j ? FetchCallback.DONT_RETRY : new LoadErrorAction(retryDelayMs, 0, false);
  }

  /**
   * Returns uri unchanged unless the selected playlist allows blocking reloads and has a rendition
   * report for uri; then the report's lastMediaSequence, and its lastPartIndex when that is not
   * -1, are appended as query parameters.
   */
  public Uri addBlockingParams(Uri uri) {
    RenditionReport addBlockedSegment;
    MediaPlaylist mediaPlaylist = this.selectedPlaylist;
    if (mediaPlaylist != null
        && mediaPlaylist.serverControl.canBlockReload
        && (addBlockedSegment = (RenditionReport) ((LookupMap) mediaPlaylist.renditionReports).get(uri)) != null) {
      Uri.Builder buildUpon = uri.buildUpon();
      buildUpon.appendQueryParameter("", String.valueOf(addBlockedSegment.lastMediaSequence));
      int lastPartIndex = addBlockedSegment.lastPartIndex;
      if (lastPartIndex != -1) {
        buildUpon.appendQueryParameter("", String.valueOf(lastPartIndex));
      }
      return buildUpon.build();
    }
    return uri;
  }
}
