// Stands in for the verification backend's hosts as a whole (REST API, app API, questionnaire,
// single web SDK, capture and NFC sockets, socket.io log server): starts the stand-in on this
// machine, on port 443 of two free loopback addresses, with a self-signed certificate for every
// host name the SDK uses, and points those names at it through the JVM's own settings
// (-Djdk.net.hosts.file, -Djavax.net.ssl.trustStore, set by the pom's surefire argLine).
package stub.server

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import okhttp3.Protocol
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

object StubServer {
    /** Host names of the REST and WebSocket endpoints the SDK calls. */
    val restHosts = listOf(
        "api.shuftipro.com", "api.idcheck.example", "api.verify.example", "app.idcheck.example",
        "us-app.idcheck.example", "ra.idcheck.example", "app-sdk.idcheck.example",
        "socket.verify.example", "ac.capture-service.example", "ac.verification.example",
        "nfc.idcheck.example"
    )
    /** Host of the socket.io log server (utilities/SocketIOManager). */
    const val SOCKET_IO_HOST = "app.vendor.example"
    private const val PASSWORD = "changeit"

    val backend = StubBackend()
    private var web: MockWebServer? = null
    private var io: StubSocketIo? = null

    @Synchronized
    fun start() {
        if (web != null) return
        val cert = HeldCertificate.Builder().commonName("stub verification server")
            .apply { (restHosts + SOCKET_IO_HOST + "localhost").forEach { addSubjectAlternativeName(it) } }
            .duration(2, TimeUnit.DAYS).build()
        writeTrustStore(cert)
        // A random pair of loopback addresses, so that runs side by side on one machine don't clash.
        val (restAddress, ioAddress) = freeAddresses()
        writeHostsFile(restAddress, ioAddress)
        val server = MockWebServer()
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        server.dispatcher = StubDispatcher(backend)
        server.start(InetAddress.getByName(restAddress), 443)
        web = server
        io = StubSocketIo(backend, ioAddress, keyStore(cert)).also { it.start() }
        // One handshake with each now sets up the JDK's TLS classes before Robolectric puts its own
        // security provider first, which the server side can't use.
        val client = HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build()
        for (address in listOf(restAddress, ioAddress))
            (client.sslSocketFactory().createSocket(address, 443) as javax.net.ssl.SSLSocket).use { it.startHandshake() }
        println("[stub server] REST on $restAddress:443, socket.io on $ioAddress:443")
    }

    @Synchronized
    fun stop() {
        io?.stop(); io = null
        // an SDK socket still open keeps its connection's task running; the JVM ends it anyway
        try { web?.shutdown() } catch (e: java.io.IOException) { println("[stub server] ${e.message}") }
        web = null
    }

    private fun freeAddresses(): Pair<String, String> {
        // java.util.Random: Kotlin's Random would look up android.os.Build outside Robolectric's sandbox
        val random = java.util.Random()
        repeat(50) {
            val base = "127.${1 + random.nextInt(249)}.${1 + random.nextInt(249)}."
            val last = 1 + random.nextInt(249)
            val pair = base + last to base + (last + 1)
            if (bindable(pair.first) && bindable(pair.second)) return pair
        }
        error("no free loopback address for port 443")
    }

    private fun bindable(address: String) = try {
        ServerSocket(443, 1, InetAddress.getByName(address)).close(); true
    } catch (e: Exception) {
        false
    }

    private fun writeHostsFile(restAddress: String, ioAddress: String) {
        val file = File(System.getProperty("jdk.net.hosts.file") ?: return)
        file.parentFile?.mkdirs()
        file.writeText(buildString {
            append("127.0.0.1 localhost\n")
            File("/etc/hostname").takeIf { it.exists() }?.readText()?.trim()?.takeIf { it.isNotEmpty() }?.let { append("127.0.0.1 $it\n") }
            restHosts.forEach { append("$restAddress $it\n") }
            append("$ioAddress $SOCKET_IO_HOST\n")
        })
    }

    private fun writeTrustStore(cert: HeldCertificate) {
        val path = System.getProperty("javax.net.ssl.trustStore") ?: return
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("stub", cert.certificate)
        File(path).parentFile?.mkdirs()
        File(path).outputStream().use { store.store(it, PASSWORD.toCharArray()) }
    }

    private fun keyStore(cert: HeldCertificate): ByteArrayInputStream {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setKeyEntry("stub", cert.keyPair.private, PASSWORD.toCharArray(), arrayOf(cert.certificate))
        return ByteArrayInputStream(ByteArrayOutputStream().also { store.store(it, PASSWORD.toCharArray()) }.toByteArray())
    }

    /** Starts the stand-in before the first test of a run (named in the pom's surefire listener). */
    class Listener : RunListener() {
        override fun testRunStarted(description: Description?) = start()
        override fun testRunFinished(result: org.junit.runner.Result?) = stop()
    }
}
