set -e
mvn -B -q -f stubs install dependency:copy-dependencies
mvn -B -q package
echo 'telegram: {api_url: "http://127.0.0.1:8765"}' >target/config.yml
sh start.sh <src/test/input >target/out
diff src/test/expected target/out
echo "1 passed, 0 failed"
