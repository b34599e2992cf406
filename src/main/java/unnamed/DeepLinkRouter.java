/*
 * Maps a deep-link Uri, a logged-in flag and a User to a destination page object. invoke copies
 * its three arguments into a fresh instance and runs invokeSuspend at once. invokeSuspend takes a
 * category from SplashViewModel.extractPath and the Uri's last path segment, then builds the page
 * for that category. The push_type and serial query parameters go to every page that takes
 * arguments. A null Uri gives DefaultSingleton.INSTANCE, and a Uri that matches no rule gives
 * NoRoute.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import android.net.Uri;

import ist.giloo.android.data.model.bean.v2.User;

/**
 * uri, loggedIn and user are filled in by invoke on the new instance before invokeSuspend reads
 * them; router is passed on to every instance invoke creates.
 */
public final class DeepLinkRouter extends SuspendLambda implements Function4 {
    public Uri uri;
    public boolean loggedIn;
    public User user;
    public final SplashViewModel router;

    public DeepLinkRouter(SplashViewModel router, Continuation continuation) {
        super(4, continuation);
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Uri uri = (Uri) obj;
        boolean booleanValue = (Boolean) obj2;
        User user = (User) obj3;
        Continuation continuation = (Continuation) obj4;
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(this.router, continuation);
        deepLinkRouter.uri = uri;
        deepLinkRouter.loggedIn = booleanValue;
        deepLinkRouter.user = user;
        return deepLinkRouter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        boolean z = this.loggedIn;
        User user = this.user;
        if (uri == null) {
            return DefaultSingleton.INSTANCE;
        }
        String category = SplashViewModel.extractPath(uri);
        String lastPathSegment = uri.getLastPathSegment();
        String queryParameter = uri.getQueryParameter("push_type");
        String queryParameter2 = uri.getQueryParameter("serial");
        // A present Uri whose category comes back null still routes to NoRoute, not to the default
        // page.
        if (category == null) {
            return NoRoute.INSTANCE;
        }
        // A case is picked by category.hashCode() and then confirmed with equals, so a different
        // string whose hash collides still ends in NoRoute.
        switch (category.hashCode()) {
            case -1077769574:
                // member and readings keep the last segment as a String, while the other
                // categories with ids need it to parse with toIntOrNull.
                if (category.equals("member") && lastPathSegment != null) {
                    return new OtherMemberPage(lastPathSegment, z, user, queryParameter, queryParameter2);
                }
                return NoRoute.INSTANCE;
            case -919958188:
            case -868034268:
                // spotlight and topics share one case and both build TopicDetailPage; for example
                // topics with last segment 42 gives TopicDetailPage(42, ...), while 42a parses to
                // null and routes to NoRoute.
                if ((category.equals("spotlight") || category.equals("topics")) && lastPathSegment != null) {
                    Number topicNumber = StringsKt.toIntOrNull(lastPathSegment);
                    if (topicNumber != null) {
                        return new TopicDetailPage(topicNumber.intValue(), z, user, queryParameter, queryParameter2);
                    }
                }
                return NoRoute.INSTANCE;
            case -866909337:
                if (category.equals("readings") && lastPathSegment != null) {
                    return new ReadingDetailPage(lastPathSegment, z, user, queryParameter, queryParameter2);
                }
                return NoRoute.INSTANCE;
            case -632946216:
                if (category.equals("episodes") && lastPathSegment != null) {
                    Number numberOrNull = StringsKt.toIntOrNull(lastPathSegment);
                    if (numberOrNull != null) {
                        return new FilmDetailPage(numberOrNull.intValue(), z, user, queryParameter, queryParameter2);
                    }
                    return NoRoute.INSTANCE;
                }
                return NoRoute.INSTANCE;
            case 96801:
                // app takes no id and passes on no user or query parameters; the result is the
                // AccountRemovePage singleton.
                if (category.equals("app")) {
                    if (lastPathSegment == null) {
                        return NoRoute.INSTANCE;
                    }
                    // Any last segment ending in delete, not only one equal to it, selects
                    // AccountRemovePage.
                    return StringsKt.endsWith(lastPathSegment, "delete", false) ? AccountRemovePage.INSTANCE : NoRoute.INSTANCE;
                }
                return NoRoute.INSTANCE;
            case 108988:
                if (category.equals("nft") && lastPathSegment != null) {
                    Number numberOrNull2 = StringsKt.toIntOrNull(lastPathSegment);
                    if (numberOrNull2 != null) {
                        return new NtfsDetailPage(numberOrNull2.intValue(), z, user, queryParameter, queryParameter2);
                    }
                    return NoRoute.INSTANCE;
                }
                return NoRoute.INSTANCE;
            case 105008833:
                if (category.equals("notes") && lastPathSegment != null) {
                    Number noteNumber = StringsKt.toIntOrNull(lastPathSegment);
                    if (noteNumber != null) {
                        // episodeId is optional, but a non-numeric value falls back to NoRoute.
                        String episodeId = uri.getQueryParameter("episodeId");
                        // For example notes/5 with no episodeId builds NoteDetailPage(5, null,
                        // ...), and notes/5?episodeId=7 builds NoteDetailPage(5, 7, ...).
                        Integer episodeNumber = episodeId != null ? StringsKt.toIntOrNull(episodeId) : null;
                        if (episodeId != null && episodeNumber == null) {
                            return NoRoute.INSTANCE;
                        }
                        return new NoteDetailPage(noteNumber.intValue(),
                                episodeNumber, z, user,
                                queryParameter, queryParameter2);
                    }
                }
                return NoRoute.INSTANCE;
            case 937002335:
                if (category.equals("user-playlists") && lastPathSegment != null) {
                    Number playlistNumber = StringsKt.toIntOrNull(lastPathSegment);
                    if (playlistNumber != null) {
                        return new PlaylistDetailPage(playlistNumber.intValue(), z, user, queryParameter, queryParameter2);
                    }
                }
                return NoRoute.INSTANCE;
            // A category that none of the cases above name routes to NoRoute.
            default:
                return NoRoute.INSTANCE;
        }
    }
}
