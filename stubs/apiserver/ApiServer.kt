// Stand-in for the maker's API server: serves the home document, its files and the remote config from data files.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Listens on 127.0.0.1 on a free port. Routes:
 * - `GET /battery?pathFile=P`: the data file P (the home document is battery/home_section_bb_v1.json);
 * - `GET /remote_config`: remote_config.json, a JSON object of remote-config keys;
 * - `GET /PATH`: the data file PATH (thumbnails, animations, sounds).
 * In JSON files, `{base}` is replaced by [baseUrl], so the file addresses they name point here.
 */
class ApiServer(dataDir: File = File("stubs/apiserver/data")) {
    private val root = dataDir.canonicalFile
    private lateinit var server: HttpServer

    /** "http://127.0.0.1:PORT/", once started. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ApiServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val path = when (exchange.requestURI.path) {
            "/battery" -> query(exchange)["pathFile"]
            "/remote_config" -> "remote_config.json"
            else -> exchange.requestURI.path.removePrefix("/")
        }
        val file = path?.let { File(root, it).canonicalFile }
        if (exchange.requestMethod != "GET" || file == null || !file.isFile || !file.path.startsWith(root.path + File.separator)) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val body = if (file.extension == "json") file.readText().replace("{base}", baseUrl).toByteArray() else file.readBytes()
        exchange.responseHeaders.add("Content-Type", contentTypes[file.extension] ?: "application/octet-stream")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private val contentTypes = mapOf(
        "json" to "application/json; charset=utf-8",
        "png" to "image/png",
        "gif" to "image/gif",
        "wav" to "audio/wav"
    )
}
