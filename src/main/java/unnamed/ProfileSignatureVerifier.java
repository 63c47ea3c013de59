/*
 * Checks a signed profile envelope: a JSON object whose "signed" member carries alg, kid, payload
 * and sig. The payload must verify under ES256 with one of the built-in EC public keys, which are
 * decoded once at class load. The payload's own profile_url must also parse to a URL whose parts
 * match those of the given profile. Parsing, decoding and verification errors are caught and
 * turned into null, and each rejected case logs a warning or error. Only on full success is the
 * payload JSON returned.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Objects;

import kotlin.Result.Failure;

import org.json.JSONObject;

import kotlin.text.Charsets;

public abstract class ProfileSignatureVerifier {

    /**
     * Maps a key id to its decoded PublicKey; the envelope's kid is the lookup key.
     */
    public static final LinkedHashMap publicKeys;

    static {
        try {
            // Each key id maps to a Base64 X.509-encoded EC public key.
            Map keys = Collections.singletonMap("k1",
                    "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEk89nNIm/4EJQ9npOlaj0AKkbkGT53JbFWkVSNMtLat3MnsJUmGjhGtvnrOJGePV+YJw7bGbJlXQt1oMzVqPm/w==");
            // The map is sized from the entry count through MapSizing so the decoded keys fit
            // without resizing.
            LinkedHashMap decoded = new LinkedHashMap<>(MapSizing.capacityFor(keys.size()));
            for (Map.Entry entry : (Set<Map.Entry>) keys.entrySet()) {
                Object keyId = entry.getKey();
                String encoded = (String) entry.getValue();
                decoded.put(keyId,
                        KeyFactory.getInstance("EC")
                        .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(encoded))));
            }
            publicKeys = decoded;
        } catch (Throwable thrown) {
            // A decoding or key-factory failure escapes class initialization, so the class fails
            // to load rather than running without keys.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the signed payload when its signature checks out and its profile_url matches the given profile.
    public static String verifySignedProfile(WebUrl profile, String envelopeJson) {
        Object parsed;
        try {
            parsed = new JSONObject(envelopeJson);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // Input that is not JSON becomes null here and falls through to the unsigned-profile
        // warning, the same as an envelope without "signed".
        JSONObject envelope = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (envelope != null) {
            JSONObject signed = envelope.optJSONObject("signed");
            if (signed != null) {
                // Only "ES256" is accepted; a missing alg yields optString's default and is
                // rejected with an error log.
                if (Objects.equals(signed.optString("alg"), "ES256")) {
                    // An unknown or absent kid gives a null key and the unknown-key warning.
                    PublicKey key = (PublicKey) ProfileSignatureVerifier.publicKeys.get(signed.optString("kid"));
                    if (key != null) {
                        Object payloadResult;
                        try {
                            payloadResult = Base64.getDecoder().decode(signed.optString("payload"));
                        } catch (Throwable e) {
                            payloadResult = new Failure(e);
                        }
                        // Invalid Base64 in the payload or sig becomes null; an empty payload is
                        // rejected too, and all of these cases share the Base64 warning.
                        byte[] payload = (byte[]) (payloadResult instanceof Failure ? null : payloadResult);
                        Object sigResult;
                        try {
                            sigResult = Base64.getDecoder().decode(signed.optString("sig"));
                        } catch (Throwable e) {
                            sigResult = new Failure(e);
                        }
                        byte[] sig = (byte[]) (sigResult instanceof Failure ? null : sigResult);
                        if (payload != null && payload.length != 0 && sig != null) {
                            Object verified;
                            try {
                                // The standard SHA256withECDSA verifier expects the signature in
                                // DER form, not as raw r and s values.
                                Signature signature = Signature.getInstance("SHA256withECDSA");
                                signature.initVerify(key);
                                signature.update(payload);
                                verified = signature.verify(sig);
                            } catch (Throwable e) {
                                verified = new Failure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            // An exception thrown during verification counts the same as a
                            // signature that does not match.
                            if ((Boolean) (verified instanceof Failure ? fallback : verified)) {
                                Charset charset = Charsets.UTF_8;
                                // The payload bytes are read as UTF-8, and this same string is
                                // what a successful call returns.
                                String payloadJson = new String(payload, charset);
                                Object urlResult;
                                try {
                                    // A non-JSON payload becomes a Failure, and a profile_url the
                                    // builder rejects leaves urlResult null; both lead to the
                                    // foreign-profile warning.
                                    String profileUrl = new JSONObject(payloadJson).optString("profile_url");
                                    urlResult = null;
                                    try {
                                        WebUrlBuilder builder = new WebUrlBuilder();
                                        builder.parse(null, profileUrl);
                                        urlResult = builder.build();
                                    } catch (IllegalArgumentException e) {
                                    }
                                } catch (Throwable e) {
                                    urlResult = new Failure(e);
                                }
                                WebUrl signedUrl = (WebUrl) (urlResult instanceof Failure ? null : urlResult);
                                // The match compares ListUtils.keyOf over each URL's parts, not
                                // the URL strings themselves.
                                if (signedUrl != null && Objects.equals(ListUtils.keyOf(signedUrl.parts), ListUtils.keyOf(profile.parts))) {
                                    return payloadJson;
                                }
                                Logger.warn("чужой профиль: profile_url не наш");
                                return null;
                            }
                            Logger.warn("подпись не сошлась");
                            return null;
                        }
                        Logger.warn("подпись: битый base64");
                        return null;
                    }
                    Logger.warn(LangUtils.concat("неизвестный ключ подписи «", signed.optString("kid"), "»"));
                    return null;
                }
                Logger.error(LangUtils.concat("неизвестный алгоритм подписи «", signed.optString("alg"), "»"));
                return null;
            }
        }
        Logger.warn("профиль без подписи");
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is despite the
        // RuntimeException return type.
        throw (T) thrown;
    }
}
