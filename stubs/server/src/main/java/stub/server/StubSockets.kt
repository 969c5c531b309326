// Stands in for the verification backend's socket side: the HTTP front that routes each host's
// calls (StubDispatcher), the single web SDK push socket (utilities/SingleWebSdkConnectionHandler),
// the auto-capture sockets (utilities/AutoCaptureSocketConnectionHandler), the NFC socket
// (utilities/NfcConnectionHandler), the socket.io log server (utilities/SocketIOManager), and the
// checks they share on the proofs and frames they are sent.
package stub.server

import com.corundumstudio.socketio.AuthorizationResult
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.abs
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** A proof as sent (a data URI): its bytes, and why it can't be used, if it can't. */
class Proof(val bytes: ByteArray, val reason: String?) {
    companion object {
        fun check(proof: String, additional: String?): Proof {
            val front = decode(proof)
            val reason = front.second ?: additional?.let { decode(it).second?.let { r -> "Back side: $r" } }
            return Proof(front.first, reason)
        }

        /** The bytes of a data URI and the reason they are no usable image, PDF or video. */
        fun decode(uri: String): Pair<ByteArray, String?> {
            if (uri.isBlank()) return ByteArray(0) to "The proof is empty"
            val mime = uri.substringBefore(";base64,", "").removePrefix("data:")
            val bytes = try { Base64.getMimeDecoder().decode(uri.substringAfter(";base64,")) } catch (e: Exception) {
                return ByteArray(0) to "The proof is not base64 data"
            }
            val reason = when {
                bytes.isEmpty() -> "The proof is empty"
                mime.startsWith("image/") -> Frame.read(bytes).let { if (it == null) "The image can't be read" else it.problem() }
                mime == "application/pdf" -> if (String(bytes, 0, minOf(5, bytes.size)) == "%PDF-") null else "The PDF can't be read"
                mime.startsWith("video/") -> if (bytes.size > 8 && String(bytes, 4, 4) == "ftyp") null else "The video can't be read"
                else -> "Unsupported proof type '$mime'"
            }
            return bytes to reason
        }
    }
}

/** Brightness and sharpness of a picture, measured on its grey levels. */
class Frame(val brightness: Double, val sharpness: Double) {
    fun problem() = when {
        brightness < 40 -> "The image is too dark"
        brightness > 225 -> "The image is too bright"
        sharpness < 4 -> "The image is blurred"
        else -> null
    }

    companion object {
        /** The box [left, top, right, bottom] of the picture's detail (its edges), in its pixels. */
        fun subject(bytes: ByteArray): List<Int> {
            val image = ImageIO.read(ByteArrayInputStream(bytes))
            fun grey(x: Int, y: Int) = image.getRGB(x, y).let { ((it shr 16 and 255) + (it shr 8 and 255) + (it and 255)) / 3 }
            var box = listOf(image.width, image.height, 0, 0)
            for (y in 1 until image.height - 1) for (x in 1 until image.width - 1)
                if (abs(grey(x + 1, y) - grey(x - 1, y)) + abs(grey(x, y + 1) - grey(x, y - 1)) > 60)
                    box = listOf(minOf(box[0], x), minOf(box[1], y), maxOf(box[2], x + 1), maxOf(box[3], y + 1))
            return box
        }

        fun read(bytes: ByteArray): Frame? {
            val image = try { ImageIO.read(ByteArrayInputStream(bytes)) } catch (e: Exception) { null } ?: return null
            val w = image.width; val h = image.height
            if (w < 3 || h < 3) return null
            fun grey(x: Int, y: Int) = image.getRGB(x, y).let { ((it shr 16 and 255) * 299 + (it shr 8 and 255) * 587 + (it and 255) * 114) / 1000.0 }
            val step = maxOf(1, minOf(w, h) / 200)
            var sum = 0.0; var edges = 0.0; var n = 0
            for (y in step until h - step step step) for (x in step until w - step step step) {
                val g = grey(x, y)
                sum += g
                edges += abs(4 * g - grey(x - step, y) - grey(x + step, y) - grey(x, y - step) - grey(x, y + step))
                n++
            }
            return Frame(sum / n, edges / n)
        }
    }
}

/** Routes each HTTPS call and WebSocket upgrade by host to the backend or a socket listener. */
class StubDispatcher(private val backend: StubBackend) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val host = request.getHeader("Host").orEmpty().substringBefore(':').lowercase()
        val path = request.path.orEmpty()
        if (request.getHeader("Upgrade").equals("websocket", true)) {
            val listener = when {
                host.startsWith("socket.") -> backend.sockets.webSdk(request.requestUrl?.queryParameter("q1").orEmpty())
                host.startsWith("ac.") -> backend.sockets.capture(path.substringBefore('?').trim('/'))
                host.startsWith("nfc.") -> backend.sockets.nfc()
                else -> null
            } ?: return MockResponse().setResponseCode(404)
            return MockResponse().withWebSocketUpgrade(listener)
        }
        val answer = backend.handle(request.method.orEmpty(), path, request.getHeader("Authorization"), request.body.readUtf8())
        val response = MockResponse().setResponseCode(answer.code)
        return if (answer.bytes != null) response.setBody(Buffer().write(answer.bytes))
        else response.addHeader("Content-Type", "application/json").setBody(answer.body)
    }
}

/** Answers the client's close, so that no connection stays half open. */
open class ClosingListener : WebSocketListener() {
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }
}

class StubSockets(private val backend: StubBackend) {
    private val webSdk = HashMap<String, WebSocket>()   // q1 (client id + customer id) -> socket

    /** Pushes a new request to the single web SDK socket of its client and customer. */
    fun requestCreated(r: StubBackend.Request) {
        synchronized(webSdk) { webSdk[r.client + r.body.str("customer_id")] }?.send(backend.encryptedId(r).toString())
    }

    fun webSdk(q1: String): WebSocketListener? = if (q1.isEmpty()) null else object : ClosingListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(webSdk) { webSdk[q1] = webSocket }
            synchronized(backend) { backend.requests.values.firstOrNull { q1 == it.client + it.body.str("customer_id") } }
                ?.let { r -> backend.pendingFor(r.client, r.body.str("customer_id"))?.let { webSocket.send(backend.encryptedId(it).toString()) } }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val o = parse(text) ?: return
            if (o.str("verification_status") == "request.received") backend.find(o.str("request_id"))?.received = true
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(webSdk) { webSdk.remove(q1, webSocket) }
            super.onClosing(webSocket, code, reason)
        }
    }

    /** Judges each auto-capture frame on its token, its picture and, for documents, its side. */
    fun capture(kind: String): WebSocketListener? = if (kind != "face" && kind != "document") null else object : ClosingListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val o = parse(text) ?: return
            val frame = o.str("frame")
            val side = if (o.str("proof_name") == "additional_proof") "BACK_SIDE" else "FRONT_SIDE"
            val bytes = Proof.decode(if (frame.startsWith("data:")) frame else "data:image/jpg;base64,$frame").first
            val picture = Frame.read(bytes)
            val problem = when {
                o.str("token") != StubBackend.sha256(frame + o.str("reference") + "YOUR_TOKEN_SALT") -> "invalid_token"
                picture == null -> "unreadable_image"
                // a key that the capture screens show: a face or a document that is not clear
                else -> picture.problem()?.let { if (kind == "face") "face_not_clear" else "blurred_document" }
            }
            webSocket.send(JsonObject().apply {
                addProperty("result", (problem == null).toString()); addProperty("error_key", problem ?: "")
                addProperty("message", if (problem == null) "Frame accepted" else "Frame declined: $problem")
                addProperty("error_msg", problem ?: ""); addProperty("side", side)
                addProperty("clear_conf", "%.3f".format(java.util.Locale.ROOT, minOf(1.0, (picture?.sharpness ?: 0.0) / 40)))
                addProperty("index", o.get("index")?.asInt ?: 0)
                if (kind == "face" && problem == null) add("face_points", JsonArray().apply { Frame.subject(bytes).forEach { add(it) } })
            }.toString())
        }
    }

    /** Reads the machine-readable zone of a passport frame (TD3) and checks its check digits. */
    fun nfc(): WebSocketListener = object : ClosingListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val o = parse(text) ?: return
            val frame = o.str("frame")
            val tokenOk = o.str("token") == StubBackend.sha256(frame + o.str("reference") + "SDK_TOKEN_SALT_PLACEHOLDER")
            val bytes = try { Base64.getMimeDecoder().decode(frame.substringAfter(";base64,")) } catch (e: Exception) { ByteArray(0) }
            val line = String(bytes, Charsets.ISO_8859_1).lines().map { it.trim() }
                .firstOrNull { it.length == 44 && it.all { c -> c.isUpperCase() || c.isDigit() || c == '<' } && it[9].isDigit() }
            val mrz = JsonObject()
            if (tokenOk && line != null) {
                fun field(name: String, from: Int, to: Int) {
                    mrz.addProperty(name, line.substring(from, to).trimEnd('<'))
                    mrz.addProperty("valid_$name", checkDigit(line.substring(from, to)) == line[to] - '0')
                }
                field("document_number", 0, 9); field("dob", 13, 19); field("expiry_date", 21, 27)
                mrz.addProperty("nationality", line.substring(10, 13).trimEnd('<'))
                val thisYear = java.time.Year.now().value % 100
                listOf("dob", "expiry_date").forEach { k ->
                    val d = mrz.get(k).asString
                    val century = if (k == "dob" && d.take(2).toInt() > thisYear) "19" else "20"
                    mrz.addProperty(k, "$century${d.take(2)}-${d.substring(2, 4)}-${d.substring(4)}")
                }
            }
            webSocket.send(JsonObject().apply {
                addProperty("result", (line != null && tokenOk).toString())
                if (line != null && tokenOk) addProperty("valid_mrz", line)
                addProperty("message", if (!tokenOk) "invalid_token" else if (line == null) "No machine-readable zone found" else "MRZ read")
                add("response", JsonObject().apply { add("mrz_info", mrz) })
            }.toString())
        }
    }

    private fun checkDigit(s: String): Int {
        val weights = intArrayOf(7, 3, 1)
        return s.mapIndexed { i, c -> weights[i % 3] * when { c.isDigit() -> c - '0'; c.isLetter() -> c - 'A' + 10; else -> 0 } }.sum() % 10
    }

    private fun parse(text: String) = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { null }
}

/** The socket.io log server: keeps the logs of each request and answers "is-backside-required". */
class StubSocketIo(private val backend: StubBackend, address: String, keyStore: InputStream) {
    private val server = SocketIOServer(Configuration().apply {
        hostname = address; port = 443; context = "/v2.0"
        setKeyStore(keyStore); keyStorePassword = "changeit"; keyStoreFormat = "PKCS12"; sslProtocol = "TLS"
        setTransports(Transport.WEBSOCKET)
        // the log socket names its key (q1), the frame socket its request (request_id)
        setAuthorizationListener { AuthorizationResult(!it.getSingleUrlParam("q1").isNullOrEmpty() || backend.find(it.getSingleUrlParam("request_id")) != null) }
    })

    init {
        server.addEventListener("save-detailed-log", Map::class.java) { _, data, _ ->
            val log = JsonParser.parseString(com.google.gson.Gson().toJson(data)).asJsonObject
            val reference = log.str("request_id")
            if (log.str("token") == StubBackend.sha256("SPMOB_KEY_PLACEHOLDER$reference"))
                synchronized(backend) { backend.requests.values.lastOrNull { it.reference == reference }?.logs?.add(log) }
        }
        // frames of the capture screens (NsServiceSocketConnectionHandler): kept with their request
        server.addEventListener("ns-service-frame", Map::class.java) { _, data, _ ->
            val frame = JsonParser.parseString(com.google.gson.Gson().toJson(data)).asJsonObject
            backend.find(frame.str("request_id"))?.let { r -> synchronized(backend) { r.frames.add(frame) } }
        }
        server.addEventListener("is-backside-required", Map::class.java) { client, data, _ ->
            val types = data["supported_types"]?.toString().orEmpty()
            client.sendEvent("is-backside-required", mapOf("isBacksideProofRequired" to types.split(',').any { it.trim() in TWO_SIDED }))
        }
    }

    fun start() = server.start()
    fun stop() = server.stop()

    companion object {
        /** Document types that have a back side to capture. */
        val TWO_SIDED = setOf("id_card", "driving_license", "credit_or_debit_card")
    }
}
