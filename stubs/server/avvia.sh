#!/bin/sh
# Starts the stand-in for the Agenzia's telematic server (ServerTelematico.java) in this folder, on 127.0.0.1:443.
# The first time it makes its self-signed certificate (server.p12) and the trust store that the client is given
# with -Djavax.net.ssl.trustStore (trust.jks); hosts maps the server's name to 127.0.0.1 (-Djdk.net.hosts.file).
cd "$(dirname "$0")"
if [ ! -f server.p12 ] || [ ! -f trust.jks ]; then
	rm -f server.p12 trust.jks
	keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=telematici.agenziaentrate.gov.it" \
		-ext "SAN=dns:telematici.agenziaentrate.gov.it" -keystore server.p12 -storetype PKCS12 -storepass entratel || exit 1
	keytool -exportcert -alias server -keystore server.p12 -storepass entratel -rfc > server.cer
	keytool -importcert -noprompt -alias server -file server.cer -keystore trust.jks -storetype JKS -storepass entratel || exit 1
	rm -f server.cer
fi
exec java ServerTelematico.java
