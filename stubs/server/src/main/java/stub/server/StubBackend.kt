// Stands in for the verification backend's REST API (api/ApiService.kt: the API host, the app API,
// the questionnaire host, the single web SDK host and the help-feedback endpoint). It keeps every
// request it creates and answers each call from what it was sent for that request.
package stub.server

import com.android.i18n.phonenumbers.PhoneNumberUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale

class StubBackend {
    class Answer(val code: Int, val body: String, val bytes: ByteArray? = null)

    class Request(val id: String, val client: String, val body: JsonObject, val services: List<String>) {
        val reference: String = body.str("reference")
        val proofs = HashMap<String, Proof>()
        val done = HashMap<String, JsonObject>()          // service -> what was submitted for it
        val declined = HashMap<String, String>()          // service -> reason
        val codes = HashMap<String, String>()
        val attempts = HashMap<String, Int>()
        var consent = ""
        var retries = 0
        var received = false
        var waitEnded = false
        val feedback = ArrayList<JsonObject>()
        val logs = ArrayList<JsonObject>()
        val frames = ArrayList<JsonObject>()
    }

    val requests = LinkedHashMap<String, Request>()
    val sockets = StubSockets(this)
    private val random = SecureRandom()

    fun find(id: String?) = synchronized(this) { requests[id] }

    @Synchronized
    fun handle(method: String, path: String, auth: String?, text: String): Answer {
        val body = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { JsonObject() }
        val p = path.substringBefore('?').removePrefix("/api/v2/").trim('/')
        val seg = p.split('/')
        return when {
            method == "GET" && p.startsWith("verify/data/") -> verificationData(requests[seg[2]], seg.getOrNull(3))
            method == "GET" && p.startsWith("verification/status/") -> authorized(auth, requests[seg[2]]) { verificationStatus(it) }
            method == "GET" && p.startsWith("proofs/") -> requests[seg[1]]?.proofs?.get(seg[2])?.let { Answer(200, "", it.bytes) } ?: notFound()
            p.startsWith("service/status/") -> authorized(auth, requests[seg[2]]) { serviceStatus(it, body.str("current_retry_service")) }
            p.startsWith("service/ocr/status/") -> requests[seg[3]]?.let { ocrStatus(it, body.str("current_retry_service")) } ?: invalidId()
            p.startsWith("persistent/service/status/") -> authorized(auth, requests[seg[3]]) { persistentStatus(it) }
            p == "" -> if (body.has("request_id")) authorized(auth, requests[body.str("request_id")]) { submit(it, body) } else create(auth, body)
            p == "verify/service_retry" -> authorized(auth, requests[body.str("request_id")]) { serviceRetry(it, body) }
            p.startsWith("verify/") -> requests[body.str("request_id")]?.let { verifyCode(it, seg[1], body) } ?: invalidId()
            p == "sdk/request/status" -> finalStatus(auth, body)
            p == "user_consent" -> requests[body.str("request_id")]?.let { consent(it, body.str("consent_status")) } ?: invalidId()
            p == "set_persistent_profile" -> authorized(auth, byIdOrReference(body)) { setProfile(it, body.str("profile_id")) }
            p == "set_end_persistent_wait_time" -> authorized(auth, byIdOrReference(body)) { it.waitEnded = true; ok("Persistent wait ended") }
            // The questionnaire host takes the request's own id as its Authorization too.
            p == "questionnaire-api/get-data" -> byIdOrReference(body).let { r -> authorized(auth.takeUnless { it == r?.id }, r) { questionnaire(it) } }
            p == "questionnaire-api/v3/set-data" -> byIdOrReference(body).let { r -> authorized(auth.takeUnless { it == r?.id }, r) { saveAnswers(it, body) } }
            p == "mob/save/timeout/reasons" -> feedback(body)
            // The eIDV page (EidvFragment loads it) sends what the person completed there, then goes
            // on to the request's redirect URL.
            p.startsWith("process/eidv/") -> requests[seg[2]]?.let { it.done["ekyc_view"] = body; ok("eIDV completed") } ?: invalidId()
            p == "api/sdk/get/sdk/url" -> sdkUrl(body.str("client_id"), body.str("customer_id"))
            seg.size == 1 -> requests[body.str("request_id")]?.let { if ("decline" in p) decline(it, body) else sendCode(it, body) } ?: invalidId()
            else -> notFound()
        }
    }

    // --- credentials ---------------------------------------------------------------------------

    /** The client a Basic (client_id:secret_key) or Bearer header names, or null if malformed. */
    fun client(auth: String?): String? {
        val a = auth?.trim().orEmpty()
        if (a.startsWith("Bearer ")) return a.substring(7).trim().takeIf { it.isNotEmpty() }?.let { "token:$it" }
        if (!a.startsWith("Basic ")) return null
        val pair = try { String(Base64.getDecoder().decode(a.substring(6).trim())) } catch (e: Exception) { return null }
        val id = pair.substringBefore(':', "")
        return id.takeIf { it.isNotEmpty() && pair.substringAfter(':', "").isNotEmpty() }
    }

    /** Calls on an existing request: its id is the credential; a header that is sent must fit it. */
    private fun authorized(auth: String?, request: Request?, block: (Request) -> Answer): Answer {
        if (!auth.isNullOrBlank() && client(auth).let { it == null || (request != null && it != request.client) })
            return unauthorized()
        return if (request == null) invalidId() else block(request)
    }

    private fun unauthorized() = Answer(401, JsonObject().apply {
        addProperty("event", "request.unauthorized")
        add("error", error("", "", "Authorization keys are missing/invalid."))
        addProperty("email", ""); addProperty("country", "")
    }.toString())

    private fun invalid(key: String, message: String) = Answer(400, JsonObject().apply {
        addProperty("event", "request.invalid"); add("error", error("", key, message))
    }.toString())

    private fun error(service: String, key: String, message: String) = JsonObject().apply {
        addProperty("service", service); addProperty("key", key); addProperty("message", message)
    }

    private fun invalidId() = Answer(400, """{"error":true,"message":"Invalid request ID provided"}""")
    private fun notFound() = Answer(404, """{"error":true,"message":"Not found"}""")
    private fun ok(message: String, extra: JsonObject.() -> Unit = {}) =
        Answer(200, JsonObject().apply { addProperty("error", false); addProperty("message", message); extra() }.toString())

    // --- requests ------------------------------------------------------------------------------

    private fun create(auth: String?, body: JsonObject): Answer {
        val client = client(auth) ?: return unauthorized()
        if (body.str("reference").length < 6) return invalid("reference", "The reference must be at least 6 characters long.")
        val order = body.getAsJsonArray("services_order")?.map { sdkName(it.asString) } ?: SERVICES.map { sdkName(it) }
        val services = SERVICES.filter { body.has(it) }.map { sdkName(it) }.sortedBy { order.indexOf(it).let { i -> if (i < 0) 99 else i } }
        if (services.isEmpty()) return invalid("services", "At least one verification service is required.")
        val request = Request(newId(), client, body, services)
        requests[request.id] = request
        sockets.requestCreated(request)
        return Answer(200, encryptedId(request).toString())
    }

    fun encryptedId(r: Request) = JsonObject().apply {
        addProperty("reference", r.reference); addProperty("event", "request.pending")
        addProperty("verification_url", "https://app.idcheck.example/verification/process/${r.id}")
        addProperty("email", r.body.str("email")); addProperty("country", r.body.str("country"))
        addProperty("error", false)
    }

    private fun newId() = ByteArray(20).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun byIdOrReference(body: JsonObject) =
        requests[body.str("request_id")] ?: requests[body.str("encrypted_id")]
            ?: requests.values.firstOrNull { it.reference == body.str("reference") }

    /** Pending steps, services, countries and phrases built from the merchant's request. */
    private fun verificationData(r: Request?, language: String?): Answer {
        val data = JsonObject()
        if (r == null) {
            data.addProperty("error", true); data.addProperty("message", "Invalid request ID provided")
            return Answer(200, JsonObject().apply { addProperty("error", false); add("data", data) }.toString())
        }
        val b = r.body
        val lang = (language ?: b.str("language").ifEmpty { "en" }).lowercase()
        val shown = Locale(lang)
        val countries = b.getAsJsonArray("allowed_countries")?.map { it.asString.uppercase() }
            .let { allowed -> Locale.getISOCountries().filter { allowed == null || it in allowed } }
        data.addProperty("error", false)
        data.add("request", JsonObject().apply {
            for (k in listOf("reference", "country", "redirect_url", "show_results", "allow_retry", "email", "verification_mode", "allow_persistentidv", "allow_na_ocr_inputs"))
                b.get(k)?.let { add(k, it) }
            addProperty("language_code", lang); addProperty("status", "request.pending"); addProperty("enable_bbv", false)
            add("services_order", JsonArray().apply { r.services.forEach { add(it) } })
            add("phone_number", JsonArray().apply {
                countries.forEach { iso ->
                    val code = PHONES.getCountryCodeForRegion(iso)
                    if (code > 0) add(JsonObject().apply {
                        addProperty("id", countryPhrase(iso)); addProperty("iso", iso.lowercase()); addProperty("nicename", name(iso, shown))
                        addProperty("phonecode", code)
                        addProperty("example_number", PHONES.getExampleNumberForType(iso, PhoneNumberUtil.PhoneNumberType.MOBILE)?.nationalNumber?.toString() ?: "")
                    })
                }
            })
        })
        data.add("services", JsonArray().apply { r.services.forEach { add(it) } })
        data.add("settings", JsonArray().apply { if (b.str("show_consent").ifEmpty { "0" } == "0") add("REMOVE_CONSENT_SCREEN_SDK") })
        data.add("pending_steps", JsonObject().apply {
            r.services.filter { it !in r.done }.forEach { s -> add(viewName(s), step(b, s)) }
            // the company countries that the KYB screen lists
            getAsJsonObject("kyb_view")?.add("kyb_country_lable_list", JsonArray().apply {
                countries.forEach { iso -> add(JsonObject().apply { addProperty("iso_code", iso); addProperty("kyb_country_state", name(iso, shown)) }) }
            })
        })
        data.add("allowed_countries", JsonArray().apply {
            countries.forEach { iso ->
                add(JsonObject().apply {
                    addProperty("iso", iso); addProperty("nicename", name(iso, Locale.ENGLISH))
                    addProperty("country_phrase_id", countryPhrase(iso)); addProperty("phrase_id", nationalityPhrase(iso).toString())
                })
            }
        })
        // the request's own language stays beside English after the person picks another
        val languages = listOf("en", b.str("language").lowercase(), lang).filter { it.isNotEmpty() }.distinct()
        data.add("supported_languages", JsonArray().apply {
            languages.forEach { code ->
                add(JsonObject().apply {
                    addProperty("iso_code", code); addProperty("name", Locale(code).getDisplayLanguage(Locale.ENGLISH))
                    addProperty("phrase_id", languagePhrase(code).toString())
                })
            }
        })
        // the phrases of the data file, then the names and the dial code in the language asked
        data.add("translations", JsonArray().apply {
            fun phrase(id: Any, text: String) = add(JsonObject().apply { addProperty("phrase_id", id.toString()); addProperty("translation", text) })
            PHRASES.forEach { (id, text) -> phrase(id, text) }
            countries.forEach { iso -> phrase(countryPhrase(iso), name(iso, shown)); phrase(nationalityPhrase(iso), name(iso, shown)) }
            languages.forEach { code -> phrase(languagePhrase(code), Locale(code).getDisplayLanguage(shown)) }
            phrase(1332, "+" + (PHONES.getCountryCodeForRegion(b.str("country").uppercase()).takeIf { it > 0 } ?: ""))
        })
        return Answer(200, JsonObject().apply { addProperty("error", false); add("data", data) }.toString())
    }

    private fun step(b: JsonObject, service: String): JsonObject {
        val s = b.get(requestName(service))?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return JsonObject().apply {
            addProperty("verification_mode", s.str("verification_mode").ifEmpty { b.str("verification_mode").ifEmpty { "any" } })
            addProperty("allow_online", s.str("allow_online").ifEmpty { b.str("allow_online").ifEmpty { "1" } })
            addProperty("allow_offline", s.str("allow_offline").ifEmpty { b.str("allow_offline").ifEmpty { "1" } })
            val types = supportedTypes(b, service)
            if (types.isNotEmpty()) {
                add("supported_types", JsonArray().apply { types.forEach { add(it) } })
                if (types.size == 1) addProperty("selected_type", types[0])
                addProperty("backside_proof_required", s.str("backside_proof_required").ifEmpty { "0" })
                addProperty("show_ocr_form", s.str("show_ocr_form").ifEmpty { "0" })
                add("ocr_inputs", JsonObject().apply { for (k in OCR_FIELDS) s.get(k)?.let { add(k, it) } })
            }
            when (service) {
                "phone", "email_verify" -> addProperty("length", 6)
                "questionnaire" -> addProperty("questionnaire_type", s.str("questionnaire_type"))
                "consent" -> addProperty("with_face", s.str("with_face").ifEmpty { "0" })
            }
        }
    }

    private fun supportedTypes(b: JsonObject, service: String): List<String> {
        val s = b.get(requestName(service))?.takeIf { it.isJsonObject }?.asJsonObject
        return s?.getAsJsonArray("supported_types")?.map { it.asString } ?: DEFAULT_TYPES[service].orEmpty()
    }

    // --- proofs and submissions ----------------------------------------------------------------

    private fun submit(r: Request, body: JsonObject): Answer {
        var message = "Request received"
        for ((key, value) in body.entrySet()) {
            val service = sdkName(key)
            if (service !in r.services || !value.isJsonObject) continue
            val o = value.asJsonObject
            when {
                o.has("proof") -> {
                    val proof = Proof.check(o.str("proof"), o.str("additional_proof").ifEmpty { null })
                    r.proofs[service] = proof
                    r.done[service] = o
                    if (proof.reason != null) r.declined[service] = proof.reason else r.declined.remove(service)
                    message = "Proof received"
                }
                o.has("phone_number") || o.has("email") -> return sendCode(r, o.apply { addProperty("service", service) })
                else -> { r.done[service] = o; r.declined.remove(service); message = "Data received" }
            }
        }
        return ok(message)
    }

    private fun serviceStatus(r: Request, service: String): Answer {
        val proof = r.proofs[service]
        val reason = if (proof == null) "No proof was received for $service" else proof.reason
        return Answer(200, JsonObject().apply {
            addProperty("error", false); addProperty("message", reason ?: "Proof accepted")
            addProperty("request_retry", reason != null && r.body.str("allow_retry") != "0"); addProperty("initial_verification", reason == null)
            add("initial_verification_reasons", JsonArray().apply { if (reason != null) add(declineReason(reason)) })
            add("proofs", JsonArray().apply {
                if (proof != null) add(JsonObject().apply {
                    addProperty("name", "proof"); addProperty("url", "https://app.idcheck.example/api/v2/proofs/${r.id}/$service")
                })
            })
        }.toString())
    }

    /** OCR fields for a service: what the merchant's request and the user's submissions gave. */
    private fun ocrStatus(r: Request, service: String): Answer {
        val submitted = r.done[service] ?: return Answer(200, """{"error":false,"data":null}""")
        val fields = JsonObject()
        val fromRequest = r.body.get(requestName(service))?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        for (k in OCR_FIELDS) (submitted.get(k) ?: fromRequest.get(k))?.let { fields.add(k, it) }
        return Answer(200, JsonObject().apply {
            addProperty("error", false)
            add("data", JsonObject().apply {
                addProperty("is_ocr_processed", true); addProperty("ml_selected_type", submitted.str("selected_type"))
                add("ocr_inputs", JsonObject().apply { add("steps", JsonObject().apply { add(service, fields) }) })
            })
        }.toString())
    }

    private fun verificationStatus(r: Request): Answer {
        if (r.services.any { pending(r, it) }) return Answer(200, """{"error":false,"data":null}""")
        val declined = r.services.filter { it in r.declined }
        val hasRetry = declined.isNotEmpty() && r.body.str("allow_retry") != "0" && r.retries < MAX_RETRIES
        return Answer(200, JsonObject().apply {
            addProperty("error", false)
            add("data", JsonObject().apply {
                addProperty("status", status(r)); addProperty("has_retry", hasRetry)
                add("retry_services", JsonArray().apply { if (hasRetry) declined.forEach { add(it) } })
                add("reason", JsonObject().apply {
                    declined.forEach { s -> add(requestName(s), JsonArray().apply { add(declineReason(r.declined[s]!!)) }) }
                })
                add("input_data", JsonObject())
            })
        }.toString())
    }

    /**
     * A service is pending until something is submitted for it; one whose request gives OCR fields
     * also waits, after its proof is accepted, for the OCR form that the user reviews.
     */
    private fun pending(r: Request, s: String) = s !in r.declined && (s !in r.done ||
        r.done[s]!!.has("proof") && (r.body.get(requestName(s)) as? JsonObject)?.entrySet()
            ?.any { (k, v) -> k in OCR_FIELDS && v.toString() != "\"\"" } == true)

    private fun status(r: Request) = when {
        r.consent == "0" -> "verification.cancelled"
        r.services.any { pending(r, it) } -> "request.pending"
        r.declined.isEmpty() -> "verification.accepted"
        else -> "verification.declined"
    }

    private fun declineReason(reason: String) = JsonObject().apply {
        addProperty("decline_code", "SPDR" + (reason.hashCode() and 0xfff)); addProperty("decline_reason", reason); addProperty("decline_phrase", reason)
    }

    private fun serviceRetry(r: Request, body: JsonObject): Answer {
        if (r.retries >= MAX_RETRIES) return Answer(200, """{"error":true,"message":"No retries left"}""")
        val names = body.get("service_name")?.let { if (it.isJsonArray) it.asJsonArray.map(JsonElement::getAsString) else listOf(it.asString) }.orEmpty()
        names.map { sdkName(it) }.filter { it in r.declined }.forEach { r.declined.remove(it); r.done.remove(it); r.proofs.remove(it) }
        r.retries++
        return ok("Retry started")
    }

    private fun finalStatus(auth: String?, body: JsonObject): Answer {
        val client = client(auth) ?: return unauthorized()
        val r = requests.values.lastOrNull { it.reference == body.str("reference") && it.client == client }
            ?: return invalid("reference", "No request with this reference")
        return Answer(200, JsonObject().apply {
            addProperty("reference", r.reference); addProperty("event", status(r))
            if (r.declined.isNotEmpty()) addProperty("declined_reason", r.declined.values.first())
        }.toString())
    }

    private fun consent(r: Request, status: String): Answer {
        r.consent = status
        return ok(if (status == "1") "Consent accepted" else "Consent declined")
    }

    // --- phone / email codes -------------------------------------------------------------------

    private fun sendCode(r: Request, body: JsonObject): Answer {
        val service = body.str("service").ifEmpty { if (body.has("email")) "email_verify" else "phone" }
        val contact = body.str("email").ifEmpty { body.str("phone_number") }
        if (contact.length < 5) return ok("Invalid contact") { addProperty("error", true) }
        val code = (100000 + random.nextInt(900000)).toString()
        r.codes[service] = code
        r.attempts[service] = 0
        println("[stub server] code for $service of ${r.reference} to $contact: $code")
        return ok("Verification code sent") { addProperty("attempts", "0") }
    }

    private fun verifyCode(r: Request, type: String, body: JsonObject): Answer {
        val service = if ("email" in type) "email_verify" else "phone"
        val expected = r.codes[service] ?: return ok("No code was sent") { addProperty("error", true) }
        val given = body.str("code").ifEmpty { body.str("otp") }
        if (given == expected) {
            r.done[service] = body; r.declined.remove(service); r.codes.remove(service)
            return ok("Code verified")
        }
        val attempts = (r.attempts[service] ?: 0) + 1
        r.attempts[service] = attempts
        if (attempts >= MAX_CODE_ATTEMPTS) r.declined[service] = "The verification code was entered wrongly $attempts times"
        return ok("Invalid verification code") {
            addProperty("error", true); addProperty("attempts", attempts.toString())
            if (attempts >= MAX_CODE_ATTEMPTS) addProperty("event", "verification.declined")
        }
    }

    private fun decline(r: Request, body: JsonObject): Answer {
        val service = sdkName(body.str("service_name").ifEmpty { body.str("service") })
        if (service !in r.services) return ok("Unknown service") { addProperty("error", true) }
        r.declined[service] = "Declined by the user"
        return ok("Service declined")
    }

    // --- persistent IDs, questionnaire, feedback, single web SDK ---------------------------------

    private fun identity(r: Request): Map<String, String> {
        val doc = (r.done["document"] ?: JsonObject()).let { d ->
            val req = r.body.get("document")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            listOf("document_number", "dob").associateWith { d.str(it).ifEmpty { req.str(it) } }
        }
        return doc.filterValues { it.isNotEmpty() }
    }

    private fun profiles(r: Request) = requests.values.filter {
        it !== r && it.client == r.client && it.proofs["document"]?.reason == null && it.proofs["document"] != null &&
            identity(it).let { id -> id.isNotEmpty() && id == identity(r) }
    }

    private fun persistentStatus(r: Request): Answer {
        val found = profiles(r)
        return Answer(200, JsonObject().apply {
            addProperty("error", false); addProperty("continue_polling", false)
            addProperty("end_persistent_wait_time", r.waitEnded || found.isEmpty())
            if (found.isNotEmpty()) add("persistent_profiles", JsonObject().apply {
                addProperty("_id", r.id)
                add("persistent_profiles", JsonArray().apply {
                    found.forEach { p ->
                        add(JsonObject().apply {
                            addProperty("request_id", p.id); addProperty("full_name", fullName(p.body.getAsJsonObject("document")?.get("name")))
                            identity(p).forEach { (k, v) -> addProperty(k, v) }
                        })
                    }
                })
            })
        }.toString())
    }

    /** The person's name as text, from a name object (first, middle, last) or a plain string. */
    private fun fullName(name: JsonElement?) = (name as? JsonObject)
        ?.let { n -> listOf("first_name", "middle_name", "last_name").map { n.str(it) }.filter { it.isNotEmpty() }.joinToString(" ") }
        ?: name?.takeIf { it.isJsonPrimitive }?.asString

    private fun setProfile(r: Request, profileId: String): Answer {
        val p = profiles(r).firstOrNull { it.id == profileId } ?: return Answer(400, """{"error":true,"message":"Unknown profile"}""")
        // taken over, not sent: no OCR form waits on it
        for (s in listOf("document", "face")) p.proofs[s]?.let { if (s in r.services) { r.proofs[s] = it; r.done[s] = JsonObject().apply { addProperty("persistent_profile", profileId) } } }
        return ok("Persistent profile set")
    }

    /** Questions come from the merchant's questionnaire object (questionnaires[].questions). */
    private fun questionnaire(r: Request): Answer {
        val q = r.body.get("questionnaire")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val list = JsonArray()
        q.getAsJsonArray("questionnaires")?.forEachIndexed { i, item ->
            val o = if (item.isJsonObject) item.asJsonObject else JsonObject().apply { addProperty("title", item.asString) }
            list.add(JsonObject().apply {
                addProperty("questionnaire_hash", o.str("hash").ifEmpty { "q$i" }); addProperty("questionnaire_title", o.str("title"))
                add("pages", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("page_index", 0); addProperty("page_hash_id", "q$i-p0"); addProperty("page_title", o.str("title"))
                        add("questions", o.getAsJsonArray("questions") ?: JsonArray())
                    })
                })
            })
        }
        return Answer(200, JsonObject().apply {
            addProperty("error", false)
            add("data", JsonObject().apply { add("data", list); addProperty("error_status", false); addProperty("version", "v3") })
        }.toString())
    }

    private fun saveAnswers(r: Request, body: JsonObject): Answer {
        val required = r.body.get("questionnaire")?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("questionnaires")
            ?.filter { it.isJsonObject }?.flatMap { it.asJsonObject.getAsJsonArray("questions")?.toList().orEmpty() }
            ?.map { it.asJsonObject }?.filter { it.get("is_required")?.asBoolean == true }?.map { it.str("unique_key") }.orEmpty()
        val answered = body.toString()
        val missing = required.filter { it.isNotEmpty() && "\"$it\"" !in answered }
        if (missing.isNotEmpty()) return Answer(422, JsonObject().apply {
            addProperty("error", true); addProperty("message", "Required questions are unanswered")
            add("errors", JsonArray().apply { missing.forEach { add(it) } })
        }.toString())
        r.done["questionnaire"] = body; r.declined.remove("questionnaire")
        return ok("Questionnaire saved")
    }

    private fun feedback(body: JsonObject): Answer {
        val r = requests.values.lastOrNull { it.reference == body.str("request_id") } ?: return invalidId()
        if (body.str("token") != sha256("YOUR_HELP_TOKEN_SALT" + r.reference.trim())) return unauthorized()
        r.feedback.add(body)
        return ok("Feedback saved")
    }

    fun pendingFor(clientId: String, customerId: String) = synchronized(this) {
        requests.values.firstOrNull { !it.received && it.client == clientId && it.body.str("customer_id") == customerId && status(it) == "request.pending" }
    }

    private fun sdkUrl(clientId: String, customerId: String): Answer {
        val r = pendingFor(clientId, customerId)
            ?: return Answer(200, """{"error":false,"event":"request.none"}""")
        return Answer(200, encryptedId(r).toString())
    }

    companion object {
        val SERVICES = listOf("email_verify", "phone", "document", "document_two", "address", "consent", "face",
            "background_checks", "aml_for_businesses", "kyb", "questionnaire", "ekyc")
        val OCR_FIELDS = listOf("name", "dob", "expiry_date", "issue_date", "document_number", "gender", "full_address",
            "nationality", "business_name", "business_incorporation_date", "company_name", "country")
        val DEFAULT_TYPES = mapOf(
            "document" to listOf("passport", "id_card", "driving_license", "credit_or_debit_card"),
            "document_two" to listOf("passport", "id_card", "driving_license", "credit_or_debit_card"),
            "address" to listOf("id_card", "utility_bill", "bank_statement", "driving_license"),
            "consent" to listOf("handwritten", "printed"))
        /** Phrase id -> English text, from phrases.tsv beside this file (see its head). */
        val PHRASES = File("stubs/server/src/main/java/stub/server/phrases.tsv").readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.associate { it.substringBefore('\t') to it.substringAfter('\t') }
        val PHONES: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        const val MAX_RETRIES = 3
        const val MAX_CODE_ATTEMPTS = 3

        fun sdkName(name: String) = when (name) { "kyb" -> "kyb_view"; "ekyc" -> "ekyc_view"; else -> name }
        fun requestName(name: String) = name.removeSuffix("_view")
        fun viewName(service: String) = when (service) {
            "kyb_view", "ekyc_view" -> service; "email_verify" -> "email_verify_view"; else -> "${service}_view"
        }
        // Names get phrase ids of their own, past the SDK's: countries, nationalities, languages.
        fun countryPhrase(iso: String) = 10000 + Locale.getISOCountries().indexOf(iso)
        fun nationalityPhrase(iso: String) = 20000 + Locale.getISOCountries().indexOf(iso)
        fun languagePhrase(code: String) = 30000 + Locale.getISOLanguages().indexOf(code.take(2))
        fun name(iso: String, language: Locale): String = Locale("", iso).getDisplayCountry(language)
        fun sha256(s: String) = java.security.MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}

fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
