/*
 * Exercises small helper classes from several libraries one at a time. Each test calls a helper
 * directly on fixed input and compares the output with values worked out by hand. Only the key
 * derivation test registers global configuration before use.
 */
package pieces

import android.animation.ValueAnimator
import androidx.window.embedding.SplitInfoListConsumer
import app.filters.LongEqualsPredicate
import app.sequences.SequenceSpliteratorSupplier
import app.toggle.anim.LabeledSwitchAnimListener
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.keyderivation.KeyDerivationConfig
import com.google.crypto.tink.keyderivation.KeysetDeriver
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters
import com.google.crypto.tink.prf.HkdfPrfKey
import com.google.crypto.tink.prf.HkdfPrfParameters
import com.google.crypto.tink.prf.PrfKey
import com.google.crypto.tink.util.SecretBytes
import java.util.Spliterator
import java.util.function.Supplier
import java.util.stream.Collectors
import java.util.stream.StreamSupport
import kotlin.text.CharDirectionality
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun longEqualsPredicateMatchesOnlyItsValue() {
        // Only 5 passes the filter. invoke returns Any, hence the cast to Boolean.
        assertEquals(listOf(5L), listOf(4L, 5L, 6L).filter { LongEqualsPredicate(5L).invoke(it) as Boolean })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun sequenceSupplierStreamsTheSequenceAgainOnEachCall() {
        val supplier = SequenceSpliteratorSupplier(sequenceOf(1, 2, 3)) as Supplier<Spliterator<Int>>
        repeat(2) {
            // StreamSupport.stream asks the supplier for a spliterator only when the stream is
            // collected. Collecting twice therefore shows that each call starts again from the
            // first element of the sequence.
            assertEquals(listOf(1, 2, 3), StreamSupport.stream(supplier, Spliterator.ORDERED, false).collect(Collectors.toList()))
        }
    }

    @Test
    fun windowFunctionCutsTheLastWindowAtTheEnd() {
        val window = kotlin.text.WindowedTransform("hello", 3) { it.toString() }
        // A window of 3 from index 0 is hel, and from 2 it is llo. From 3 it would end at 6, past
        // the length of 5, so it is cut to lo.
        assertEquals(listOf("hel", "llo", "lo"), listOf(0, 2, 3).map { window.invoke(it) })
    }

    @Test
    fun directionalityMapIsKeyedByValue() {
        val map = kotlin.text.CharDirectionalityMapBuilder().invoke() as Map<*, *>
        // Equal sizes show that no two directionalities share a value, so no key was overwritten.
        assertEquals(CharDirectionality.entries.size, map.size)
        // Each entry must be found under its own value, which checks the direction of the map and
        // not only its size.
        CharDirectionality.entries.forEach { assertEquals(it, map[it.value]) }
    }

    @Test
    fun splitInfoConsumerFeedsTheFlow() {
        val received = runBlocking {
            // The consumer sends into the flow's producer scope. first takes that one list and
            // then cancels the flow, which ends awaitClose. Without awaitClose, callbackFlow would
            // fail as soon as the block returned.
            callbackFlow<List<String>> { SplitInfoListConsumer(this).accept(listOf("split")); awaitClose() }.first()
        }
        assertEquals(listOf("split"), received)
    }

    @Test
    fun labeledSwitchThumbFollowsTheAnimation() {
        val switch = LabeledSwitch(RuntimeEnvironment.getApplication()).apply { C = 40f; H.set(0f, 2f, 40f, 30f) }
        // At fraction 1 the animator's value is its end, 10.
        val animator = ValueAnimator.ofFloat(0f, 10f).apply { setCurrentFraction(1f) }
        LabeledSwitchAnimListener(switch, 2).onAnimationUpdate(animator)
        // The expected left moves from 0 to 10 and the right from 40 to 50, while top and bottom
        // keep the 2 and 30 set above.
        assertEquals(listOf(10f, 2f, 50f, 30f), listOf(switch.H.left, switch.H.top, switch.H.right, switch.H.bottom))
    }

    @Test
    fun hkdfPrfKeyServesItsParametersAndDerivesAKey() {
        val prfParameters = HkdfPrfParameters.builder().setKeySizeBytes(32).setHashType(HkdfPrfParameters.HashType.SHA256).build()
        // The 32 random key bytes match the size declared in the parameters.
        val prfKey: PrfKey = HkdfPrfKey.builder().setParameters(prfParameters).setKeyBytes(SecretBytes.randomBytes(32)).build()
        assertEquals(prfParameters, prfKey.parameters)

        // The derived keys are to be AES-GCM with a 16-byte key, a 12-byte IV, a 16-byte tag and
        // no output prefix.
        val aesParameters = AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12).setTagSizeBytes(16)
            .setVariant(AesGcmParameters.Variant.NO_PREFIX).build()
        val derivation = PrfBasedKeyDerivationKey.create(
            PrfBasedKeyDerivationParameters.builder().setPrfParameters(prfParameters).setDerivedKeyParameters(aesParameters).build(),
            prfKey, null)
        // Both registrations come before getPrimitive. Key derivation is needed for the deriver
        // itself, and AEAD for the AES-GCM keys it derives.
        AeadConfig.register()
        KeyDerivationConfig.register()
        val deriver = KeysetHandle.newBuilder().addEntry(KeysetHandle.importKey(derivation).withFixedId(7).makePrimary()).build()
            .getPrimitive(KeysetDeriver::class.java)
        // The derived keyset's primary key must carry exactly the AES-GCM parameters asked for,
        // whatever salt is used.
        assertEquals(aesParameters, deriver.deriveKeyset("salt".toByteArray()).primary.key.parameters)
    }
}
