package unnamed;

/** Opens a downloaded profile: the payload of its signed envelope, checked by ProfileSignatureVerifier. */
public final class ProfileDecoder {
    private ProfileDecoder() {
    }

    /** The verified payload; throws when the envelope is unsigned, badly signed or for another profile URL. */
    public static String decode(WebUrl url, String body) {
        String payload = ProfileSignatureVerifier.verifySignedProfile(url, body);
        // A null from the verifier becomes IllegalArgumentException, so callers never get a null
        // payload.
        if (payload == null) {
            throw new IllegalArgumentException("профиль не прошёл проверку подписи");
        }
        return payload;
    }
}
