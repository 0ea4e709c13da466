// Stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks; installed by the host's set-up (tests and the start).
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A JCA provider named {@code "AndroidKeyStore"}, as a device has one, for what
 * androidx.security:security-crypto ({@code MasterKeys}, {@code EncryptedSharedPreferences}) and
 * Tink's {@code AndroidKeystoreKmsClient} / {@code AndroidKeystoreAesGcm} call:
 * <ul>
 *   <li>{@code KeyStore.getInstance("AndroidKeyStore")}, {@code load(null)}, {@code containsAlias},
 *       {@code getKey(alias, null)}, {@code getEntry}, {@code aliases}, {@code deleteEntry};</li>
 *   <li>{@code KeyGenerator.getInstance("AES", "AndroidKeyStore")}, {@code init(KeyGenParameterSpec)},
 *       {@code generateKey()}, which keeps the key under {@code spec.getKeystoreAlias()}.</li>
 * </ul>
 * Keys are plain AES {@link SecretKeySpec}s held in memory for the life of the process; callers
 * encrypt with them through the JDK's own {@code Cipher.getInstance("AES/GCM/NoPadding")}.
 * Unlike a device, the key material is not hidden ({@code getEncoded()} returns it).
 */
public final class AndroidKeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private static final long serialVersionUID = 1L;

    /** alias -> entry; lives as long as the class that installed the provider. */
    private static final Map<String, Stored> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for the device's AndroidKeyStore (in-memory AES keys)");
        // Services hand out instances directly, so no class is looked up by name through a
        // class loader (Robolectric loads this class in its sandbox loader).
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesGenerator();
            }
        });
    }

    /**
     * Registers the provider once per process. A second call, or a call from another Robolectric
     * sandbox while one is already registered, leaves the registered one (and its keys) in place.
     */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    private static final class Stored {
        final SecretKey key;
        final Date created = new Date();

        Stored(SecretKey key) {
            this.key = key;
        }
    }

    /** KeyStore "AndroidKeyStore": secret-key entries only, no password, nothing to load or store. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("InputStream not supported");
            }
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
            if (param != null) {
                throw new IllegalArgumentException("LoadStoreParameter not supported");
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Stored s = alias == null ? null : KEYS.get(alias);
            return s == null ? null : s.key;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam)
                throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
            Stored s = alias == null ? null : KEYS.get(alias);
            return s == null ? null : new KeyStore.SecretKeyEntry(s.key);
        }

        @Override
        public boolean engineEntryInstanceOf(String alias, Class<? extends KeyStore.Entry> entryClass) {
            return KEYS.containsKey(alias) && entryClass == KeyStore.SecretKeyEntry.class;
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam)
                throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry)) {
                throw new KeyStoreException("Only secret-key entries are supported");
            }
            engineSetKeyEntry(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey(), null, null);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Stored s = alias == null ? null : KEYS.get(alias);
            return s == null ? null : new Date(s.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (alias == null) {
                throw new KeyStoreException("alias == null");
            }
            if (!(key instanceof SecretKey) || key.getEncoded() == null) {
                throw new KeyStoreException("Only secret keys with key material are supported");
            }
            KEYS.put(alias, new Stored(new SecretKeySpec(key.getEncoded(), key.getAlgorithm())));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported because key encoding is unknown");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            if (alias != null) {
                KEYS.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            List<String> aliases = new java.util.ArrayList<>(KEYS.keySet());
            return Collections.enumeration(aliases);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return alias != null && KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }
    }

    /** KeyGenerator "AES": takes an android.security.keystore.KeyGenParameterSpec, as on a device. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private static final String SPEC_CLASS = "android.security.keystore.KeyGenParameterSpec";

        private String alias;
        private int keySizeBits;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException(
                    "Cannot initialize without a " + SPEC_CLASS + " parameter");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            alias = null;
            if (params == null || !isKeyGenParameterSpec(params.getClass())) {
                throw new InvalidAlgorithmParameterException(
                        "Cannot initialize without a " + SPEC_CLASS + " parameter, got " + params);
            }
            // Read by name, so a spec from any Robolectric sandbox's copy of the class works.
            String specAlias = (String) call(params, "getKeystoreAlias");
            int size = (Integer) call(params, "getKeySize");
            if (size == -1) {
                size = 128; // the device's default for AES
            }
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException(
                        "Unsupported key size: " + size + ". Supported: 128, 192, 256.");
            }
            if (specAlias == null || specAlias.isEmpty()) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec has no keystore alias");
            }
            this.alias = specAlias;
            this.keySizeBits = size;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException(
                    "Can not initialize AndroidKeyStore KeyGenerator with a key size only; use a "
                            + SPEC_CLASS);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] material = new byte[keySizeBits / 8];
            random.nextBytes(material);
            SecretKey key = new SecretKeySpec(material, "AES");
            KEYS.put(alias, new Stored(key));
            return key;
        }

        private static boolean isKeyGenParameterSpec(Class<?> c) {
            for (; c != null; c = c.getSuperclass()) {
                if (SPEC_CLASS.equals(c.getName())) {
                    return true;
                }
            }
            return false;
        }

        private static Object call(Object target, String method) throws InvalidAlgorithmParameterException {
            try {
                Method m = target.getClass().getMethod(method);
                return m.invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("Cannot read " + method + " from " + target, e);
            }
        }
    }
}
