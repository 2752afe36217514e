// A stand-in for the activation (OKG) server and its OTP service, not the real server: it lets the
// tool run on this machine. The licence endpoints always refuse (responseCode 99 or 100, never 104
// or 200), verify email always answers 101, and the OTP service sends its OTPs to this console only.
// Start it with: java stubs/OkgServerStub.java [port]   (port 8089 by default, on 127.0.0.1)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OkgServerStub {

	// The tool's own keys: the defaults of OfflineActProperties.
	private static final String CRYPT_ACT_KEY = "CRYPT_ACT_KEY_PLACEHOLDER";
	private static final String VERIFY_EMAIL_KEY = "VERIFY_EMAIL_KEY_PLACEHOLDER";
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_!";
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, String> LAST_OTP = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		for (String path : List.of("/validateKeyOnprem", "/activationOnprem", "/reactivationOnprem",
				"/licenseSynchOnprem", "/updateSSR")) {
			handle(server, path, "text/plain", body -> {
				String request = decrypt(body, CRYPT_ACT_KEY);
				boolean hasKey = request != null && !field(request, "productKey").isEmpty();
				return encrypt("{\"responseCode\":\"" + (hasKey ? "100" : "99") + "\"}", CRYPT_ACT_KEY);
			});
		}
		handle(server, "/verifyEmail", "text/plain", body -> encrypt("{\"response\":\"101\"}", VERIFY_EMAIL_KEY));
		handle(server, "/sendOtp", "application/json", OkgServerStub::sendOtp);
		handle(server, "/verifyOtp", "application/json", OkgServerStub::verifyOtp);
		server.start();
		System.out.println("OKG server stand-in listening on http://localhost:" + port);
	}

	private static void handle(HttpServer server, String path, String contentType, Function<String, String> answer) {
		server.createContext(path, exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] response = answer.apply(body).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", contentType);
			exchange.sendResponseHeaders(200, response.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(response);
			}
		});
	}

	private static String sendOtp(String body) {
		String contact = contact(body);
		if (contact.isEmpty()) {
			return otpResponse("400", "Either mobile number or email is required for OTP.");
		}
		String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
		LAST_OTP.put(contact, otp);
		System.out.println("OTP for " + contact + ": " + otp);
		return otpResponse("200", "OTP sent successfully.");
	}

	private static String verifyOtp(String body) {
		String otp = field(body, "otpCode");
		if (!otp.isEmpty() && otp.equals(LAST_OTP.get(contact(body)))) {
			LAST_OTP.remove(contact(body));
			return otpResponse("200", "OTP verified successfully.");
		}
		return otpResponse("401", "Invalid OTP.");
	}

	private static String contact(String body) {
		String email = field(body, "emailId");
		return email.isEmpty() ? field(body, "mobileNumber") : email;
	}

	private static String otpResponse(String statusCode, String message) {
		return "{\"statusCode\":\"" + statusCode + "\",\"message\":\"" + message + "\"}";
	}

	// The raw text of a JSON string field, or "" when it is absent, null or not a string.
	private static String field(String json, String name) {
		Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
		return matcher.find() ? matcher.group(1) : "";
	}

	// The tool's request encryption: UTF-8, XOR with the key (a zero result stands for the key's
	// character), then Base64 with '_' for 62, '!' for 63 and '$' as padding.
	private static String encrypt(String plain, String key) {
		byte[] data = xor(plain.getBytes(StandardCharsets.UTF_8), key);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < data.length; i += 3) {
			int b0 = data[i] & 0xFF;
			int b1 = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
			int b2 = i + 2 < data.length ? data[i + 2] & 0xFF : 0;
			text.append(ALPHABET.charAt(b0 >> 2));
			text.append(ALPHABET.charAt(((b0 & 0x03) << 4) | (b1 >> 4)));
			text.append(i + 1 < data.length ? ALPHABET.charAt(((b1 & 0x0F) << 2) | (b2 >> 6)) : '$');
			text.append(i + 2 < data.length ? ALPHABET.charAt(b2 & 0x3F) : '$');
		}
		return text.toString();
	}

	// The reverse of encrypt; null when the text is not in that Base64 variant.
	private static String decrypt(String text, String key) {
		String trimmed = text.trim();
		if (trimmed.isEmpty() || trimmed.length() % 4 != 0) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < trimmed.length(); i += 4) {
			int[] values = new int[4];
			int padding = 0;
			for (int j = 0; j < 4; j++) {
				char symbol = trimmed.charAt(i + j);
				if (symbol == '$' && j >= 2 && i + 4 == trimmed.length()) {
					padding++;
				} else if (padding > 0 || ALPHABET.indexOf(symbol) < 0) {
					return null;
				} else {
					values[j] = ALPHABET.indexOf(symbol);
				}
			}
			out.write((values[0] << 2) | (values[1] >> 4));
			if (padding < 2) {
				out.write(((values[1] & 0x0F) << 4) | (values[2] >> 2));
			}
			if (padding < 1) {
				out.write(((values[2] & 0x03) << 6) | values[3]);
			}
		}
		return new String(xor(out.toByteArray(), key), StandardCharsets.UTF_8);
	}

	private static byte[] xor(byte[] data, String key) {
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			char keyChar = key.charAt(i % key.length());
			result[i] = (byte) (data[i] ^ keyChar);
			if (result[i] == 0) {
				result[i] = (byte) keyChar;
			}
		}
		return result;
	}
}
