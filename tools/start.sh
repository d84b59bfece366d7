#!/usr/bin/env bash
# Starts the app under Robolectric from the manifest's launcher, with the stand-in backend, and
# takes commands on standard input (see src/test/java/com/welnotro/xingduoduo/Start.java).
# usage: bash tools/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.welnotro.xingduoduo.Start
